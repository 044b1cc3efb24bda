package landevio.constructor.items;

//Here we keep references to the mod's items
public class ConstructorItems {

    /**
     * Set in Registry.loadItems and null until then, so getEmptyAbsorber must not be called
     * earlier.
     */
    public static ItemBlockAbsorber itemBlockAbsorber;

}
