// Stand-in for Forge's MouseEvent: the host posts one with the wheel movement.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class MouseEvent extends Event {
    public final int dwheel;

    public MouseEvent(int dwheel) { this.dwheel = dwheel; }
}
