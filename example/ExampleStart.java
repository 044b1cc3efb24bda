// Example start, doing the host's part only: loads the mod on the server side, then on the client side,
// and on each crafts an empty absorber, absorbs stone (as many blocks as the first argument, 1 by
// default), places a part on top of a block and prints its bounds; the client also prints the tooltip.
import codechicken.lib.vec.BlockCoord;
import codechicken.lib.vec.Cuboid6;
import codechicken.microblock.handler.MicroblockProxy;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.List;
import landevio.constructor.ConstructorMod;
import landevio.constructor.multipart.parts.PartConstructor;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * The steps in each pass run in a fixed order: Loader.load, a player, crafting, a right click on
 * block 0 64 0, then printing. The later steps need the recipes and the part-placing handler that
 * loading sets up.
 */
public class ExampleStart {
    public static void main(String[] args) throws Exception {
        for (Side side : new Side[] {Side.SERVER, Side.CLIENT}) {
            Loader.load(ConstructorMod.class, side);
            EntityPlayerMP player = new EntityPlayerMP(MinecraftServer.func_71276_C().field_71305_c[0], "Example");
            MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.add(player);
            ItemStack gold = new ItemStack(Items.field_151043_k);
            // Gold in grid slots 0, 2 and 7, with field_151133_ar in centre slot 4, crafts an
            // empty absorber holding 0 parts.
            ItemStack absorber = craft(gold, null, gold, null, new ItemStack(Items.field_151133_ar), null, null, gold, null);
            // Each pass crafts the absorber under the saw with one stone in the centre. craft
            // gives null once the absorber is full, which ends the loop. With no argument, one
            // block is absorbed, giving 4096 parts.
            for (int i = args.length > 0 ? Integer.parseInt(args[0]) : 1; i > 0 && absorber != null; i--)
                absorber = craft(null, new ItemStack(MicroblockProxy.sawStone()), null, null, new ItemStack(Blocks.field_150348_b, 1, 0), null, null, absorber, null);
            // With an argument of 33, the 33rd pass finds 32 blocks already held, craft returns
            // null, and this throws.
            if (absorber == null) throw new IllegalArgumentException("an absorber holds 32 blocks at most");

            player.held[0] = absorber;
            // Face 1 is the top face. PartEventHandler offsets the clicked position by the face,
            // so the part goes to 0 65 0, which is read back below.
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 0, 64, 0, 1, player.field_70170_p));
            System.out.println(side + " side:");
            List<String> tooltip = new ArrayList<String>();
            if (side == Side.CLIENT) absorber.func_77973_b().func_77624_a(absorber, player, tooltip, false);
            // Removes each section sign and the character after it, so "§aPart number: §64096"
            // prints as "Part number: 4096".
            for (String line : tooltip) System.out.println("  " + line.replaceAll("\u00a7.", ""));
            Cuboid6 b = ((PartConstructor) player.field_70170_p.tiles.get(new BlockCoord(0, 65, 0)).partList.get(0)).bounds;
            System.out.printf("  part placed at 0 65 0, bounds %.2f %.2f %.2f to %.2f %.2f %.2f%n", b.min.x, b.min.y, b.min.z, b.max.x, b.max.y, b.max.z);
        }
    }

    /**
     * Fills the 3 by 3 grid row by row from grid[0] to grid[8], where null is an empty slot.
     * Returns the matching recipe's result, or null when none matches.
     */
    private static ItemStack craft(ItemStack... grid) {
        InventoryCrafting inv = new InventoryCrafting(3, 3);
        for (int i = 0; i < 9; i++) inv.func_70299_a(i, grid[i]);
        return CraftingManager.func_77594_a().func_82787_a(inv, null);
    }
}
