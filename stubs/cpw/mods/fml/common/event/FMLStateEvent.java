// Stand-in for FML's FMLStateEvent: a loading stage, which knows the side it runs on.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public abstract class FMLStateEvent {
    private final Side side;

    protected FMLStateEvent(Side side) { this.side = side; }
    public Side getSide() { return side; }
}
