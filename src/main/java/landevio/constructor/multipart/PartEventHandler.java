package landevio.constructor.multipart;

import codechicken.lib.vec.BlockCoord;
import codechicken.multipart.TileMultipart;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import landevio.constructor.items.ItemBlockAbsorber;
import landevio.constructor.multipart.parts.PartConstructor;
import landevio.core.server.ServerKeyChecker;

/**
 * Places a part on the server when a player right-clicks a block face with an absorber. Ctrl and Alt
 * clicks are left to PartConstructor.activate.
 */
public class PartEventHandler {

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent e) {
        ItemStack held = e.entityPlayer.func_71045_bC();

        if (e.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK || e.world.field_72995_K || held == null || !(held.func_77973_b() instanceof ItemBlockAbsorber)
                || ServerKeyChecker.isCtrlDownIgnoreOverstack(e.entityPlayer) || ServerKeyChecker.isAltDownIgnoreOverstack(e.entityPlayer))
            return;

        // The part goes into the block space beside the clicked face.
        BlockCoord pos = new BlockCoord(e.x, e.y, e.z).offset(e.face);

        // Room is checked with a default-sized part first, so no parts are taken when it can't be placed.
        if (!TileMultipart.canPlacePart(e.world, pos, new PartConstructor()))
            return;

        PartConstructor part = PartConstructor.onPlaceRequested(e.world, pos, new MovingObjectPosition(e.x, e.y, e.z, e.face, null), held);

        if (part != null) {
            TileMultipart.addPart(e.world, pos, part);
            e.setCanceled(true);
        }
    }
}
