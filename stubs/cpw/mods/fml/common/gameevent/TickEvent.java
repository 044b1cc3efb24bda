// Stand-in for FML's TickEvent: one event a tick, without phases.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public enum Type { WORLD, PLAYER, CLIENT, SERVER, RENDER }

    public final Type type;

    public TickEvent(Type type) { this.type = type; }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent() { super(Type.SERVER); }
    }

    /**
     * No phase here; FML posts it twice, START and END.
     */
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent() { super(Type.CLIENT); }
    }

    public static class RenderTickEvent extends TickEvent {
        public RenderTickEvent() { super(Type.RENDER); }
    }
}
