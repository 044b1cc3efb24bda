package landevio.constructor;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

/**
 * The mod's start. Items are registered in pre-init, before the recipes that need them in init;
 * renderers only on the client side.
 */
@Mod(modid = ConstructorMod.MODID, name = "Landevio Constructor", version = "1.0")
public class ConstructorMod {

    public static final String MODID = "LandevioConstructor";

    /**
     * Filled by FML. It is also the channel that the mod's packets are sent on.
     */
    @Mod.Instance(MODID)
    public static ConstructorMod instance;

    private final Registry registry = new Registry();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        registry.loadBlocks();
        registry.loadItems();
        registry.loadMultipart();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        registry.loadHandlers();
        registry.loadRecipes();
        if (e.getSide() == Side.CLIENT)
            registry.loadRenderers();
    }
}
