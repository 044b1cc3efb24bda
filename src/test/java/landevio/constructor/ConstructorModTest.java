/*
 * Drives the mod end to end on one host. Each test loads the client side, joins the player
 * "Steve", and acts through crafting, right clicks, held keys and wheel events. It then checks
 * absorber part counts, the placed part's bounds, and what the client draws. The helpers build on
 * keys, which runs one client tick and then one server tick. That way the key packet
 * ClientTickHandler sends is already in ServerKeyChecker when server code reads it. place and
 * select put a part at 0 65 0 and make it the current operation, the start of most tests.
 */
package landevio.constructor;

import static org.junit.Assert.*;

import codechicken.lib.packet.PacketCustom;
import codechicken.lib.vec.BlockCoord;
import codechicken.lib.vec.Cuboid6;
import codechicken.lib.vec.Vector3;
import codechicken.microblock.handler.MicroblockProxy;
import codechicken.multipart.MultiPartRegistry;
import codechicken.multipart.TMultiPart;
import codechicken.multipart.TileMultipart;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import landevio.constructor.client.tick.RenderTickHandler;
import landevio.constructor.items.ItemBlockAbsorber;
import landevio.constructor.multipart.PartEventHandler;
import landevio.constructor.multipart.parts.PartConstructor;
import landevio.constructor.network.ClientPacketHandler;
import landevio.constructor.server.tick.ServerTickHandler;
import landevio.core.client.tick.ClientTickHandler;
import landevio.core.server.ServerKeyChecker;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ConstructorModTest {
    private static final Item SAW = MicroblockProxy.sawStone();
    private static final BlockCoord ABOVE = new BlockCoord(0, 65, 0);
    private static final int TAB = Keyboard.KEY_TAB, GRAVE = Keyboard.KEY_GRAVE, CTRL = Keyboard.KEY_LCONTROL;
    private Minecraft mc;
    private EntityPlayerMP player;
    private World world;

    @Before
    public void startClient() throws Exception {
        // These maps, the hack flag and the op type are static, so without this reset a previous
        // test's operation or captured wheel would carry over.
        ItemBlockAbsorber.curOperations.clear();
        ItemBlockAbsorber.operationTypes.clear();
        ClientTickHandler.hackKeyBinds(false);
        RenderTickHandler.constructorOpType = -1;
        Loader.load(ConstructorMod.class, Side.CLIENT);
        mc = Minecraft.func_71410_x();
        player = mc.join("Steve");
        world = player.field_70170_p;
        // One empty tick gives ServerKeyChecker an entry for Steve and leaves ClientTickHandler's
        // remembered Tab and grave state up.
        keys();
    }

    /** Holds exactly these keys for one client tick and one server tick. */
    private void keys(int... held) {
        Arrays.fill(Keyboard.down, false);
        for (int key : held) Keyboard.down[key] = true;
        // The client tick runs first because it sends the key packet the server tick acts on.
        mc.func_71407_l();
        MinecraftServer.func_71276_C().func_71217_p();
    }

    private void press(int key) {
        // The key is down for one tick and up for the next, so a following press is again a new
        // edge. Holding a key across two ticks counts only once.
        keys(key);
        keys();
    }

    private void wheel(int dwheel) {
        // ClientTickHandler adds this to its wheel total only while the key binds are hacked, and
        // the next tick sends it.
        MinecraftForge.EVENT_BUS.post(new MouseEvent(dwheel));
        keys();
    }

    private static ItemStack craft(ItemStack... grid) {
        InventoryCrafting inv = new InventoryCrafting(3, 3);
        for (int i = 0; i < 9; i++) inv.func_70299_a(i, grid[i]);
        return CraftingManager.func_77594_a().func_82787_a(inv, null);
    }

    private static ItemStack empty() {
        ItemStack gold = new ItemStack(Items.field_151043_k);
        return craft(gold, null, gold, null, new ItemStack(Items.field_151133_ar), null, null, gold, null);
    }

    private static ItemStack absorb(ItemStack absorber, Item saw, ItemStack block) {
        return craft(null, new ItemStack(saw), null, null, block, null, null, absorber, null);
    }

    private static ItemStack block(Block block, int meta) {
        return new ItemStack(block, 1, meta);
    }

    private static ItemStack stone() {
        return block(Blocks.field_150348_b, 0);
    }

    private static int parts(ItemStack absorber) {
        return absorber.field_77990_d.func_74762_e("parts");
    }

    /** Holds an absorber with one block of stone and places a part on top of the block at 0 64 0. */
    private PartConstructor place() {
        player.held[0] = absorb(empty(), SAW, stone());
        // PartEventHandler ignores the click if Ctrl or Alt is down on the server, and the last
        // keys call left both up. The keys call after it brings the part to the client world.
        mc.rightClickBlock(0, 64, 0, 1, 0);
        keys();
        return part(world, 0);
    }

    private static PartConstructor part(World world, int index) {
        return (PartConstructor) world.tiles.get(ABOVE).partList.get(index);
    }

    private void select(int index) {
        // Ctrl is held for a whole tick before the click, so the server already sees it down. The
        // empty keys call afterwards releases it.
        keys(CTRL);
        mc.rightClickBlock(0, 65, 0, 1, index);
        keys();
    }

    private List<String> frame() {
        mc.func_71411_J();
        return mc.field_71456_v.drawn;
    }

    private static boolean has(List<Object> listeners, Class<?> type) {
        for (Object listener : listeners)
            if (type.isInstance(listener)) return true;
        return false;
    }

    @Test
    public void startRegistersOnEachSide() throws Exception {
        List<Object> fml = FMLCommonHandler.instance().bus().listeners;
        assertTrue(has(fml, RenderTickHandler.class) && has(fml, ClientTickHandler.class) && has(MinecraftForge.EVENT_BUS.listeners, ClientTickHandler.class));
        assertTrue(PacketCustom.clientHandlers.get(ConstructorMod.instance) instanceof ClientPacketHandler);

        // Loading the server side starts from nothing: the client listeners and the client packet
        // handler are gone afterwards, as the next assert checks.
        Loader.load(ConstructorMod.class, Side.SERVER);
        fml = FMLCommonHandler.instance().bus().listeners;
        assertTrue(has(fml, ServerTickHandler.class) && has(MinecraftForge.EVENT_BUS.listeners, PartEventHandler.class));
        assertFalse(has(fml, RenderTickHandler.class) || has(fml, ClientTickHandler.class) || !PacketCustom.clientHandlers.isEmpty());
        assertTrue(GameRegistry.findItem("LandevioConstructor", "BlockAbsorber") instanceof ItemBlockAbsorber);
        assertTrue(MultiPartRegistry.createPart("rs:constructor", false) instanceof PartConstructor);
        assertEquals(3, CraftingManager.func_77594_a().func_77592_b().size());
        assertTrue(PacketCustom.serverHandlers.get(ServerKeyChecker.CHANNEL) instanceof ServerKeyChecker);
    }

    @Test
    public void goldAndBucketCraftAnEmptyAbsorber() {
        assertEquals(0, parts(empty()));
        ItemStack gold = new ItemStack(Items.field_151043_k);
        assertNull(craft(null, new ItemStack(Items.field_151133_ar), null, gold, null, gold, null, gold, null));
    }

    @Test
    public void sawAbsorbsABlock() {
        ItemStack absorber = absorb(empty(), SAW, stone());
        assertEquals(1, absorber.field_77990_d.func_74762_e("block"));
        assertEquals(0, absorber.field_77990_d.func_74762_e("meta"));
        // Each block adds ONE_BLOCK_PARTS, so two stones give 4096 + 4096 = 8192.
        assertEquals(8192, parts(absorb(absorber, SAW, stone())));
    }

    @Test
    public void absorbingRefusesWhatDoesNotFit() {
        ItemStack stone = absorb(empty(), SAW, stone());
        ItemStack tagged = stone();
        tagged.func_77982_d(new NBTTagCompound());
        for (ItemStack refused : new ItemStack[] {block(Blocks.field_150359_w, 0), block(Blocks.field_150486_ae, 0), tagged, block(Blocks.field_150343_Z, 0)})
            assertNull(absorb(empty(), SAW, refused));
        // An absorber keeps one block and one metadata. So a stone absorber refuses
        // field_150484_ah even under the diamond saw, and refuses stone of metadata 1.
        assertNotNull(absorb(empty(), MicroblockProxy.sawDiamond(), block(Blocks.field_150343_Z, 0)));
        assertNull(absorb(stone, MicroblockProxy.sawDiamond(), block(Blocks.field_150484_ah, 0)));
        assertNull(absorb(stone, SAW, block(Blocks.field_150348_b, 1)));
        assertNull(craft(null, null, null, null, stone(), null, null, stone, null));

        // 31 more stones fill the absorber to 32 blocks, or 131072 parts, and the 33rd stone is
        // refused.
        for (int i = 1; i < 32; i++) stone = absorb(stone, SAW, stone());
        assertEquals(32 * ItemBlockAbsorber.ONE_BLOCK_PARTS, parts(stone));
        assertNull(absorb(stone, SAW, stone()));
    }

    @Test
    public void absorberAloneReleasesItsWholeBlocks() {
        ItemStack two = absorb(absorb(empty(), SAW, stone()), SAW, stone());
        ItemStack out = craft(null, null, null, null, two, null, null, null, null);
        assertEquals(Blocks.field_150348_b, Block.func_149634_a(out.func_77973_b()));
        assertEquals(2, out.field_77994_a);
        assertNull(craft(null, null, null, null, two, null, null, null, new ItemStack(Items.field_151133_ar)));
        // After placing, 4064 parts remain, less than one block, so the absorber releases nothing.
        place();
        assertNull(craft(null, null, null, null, player.held[0], null, null, null, null));
    }

    @Test
    public void tooltipListsPartsAndBlock() {
        List<String> lines = new ArrayList<String>();
        ItemStack absorber = absorb(empty(), SAW, stone());
        absorber.func_77973_b().func_77624_a(absorber, player, lines, false);
        assertEquals(Arrays.asList("\u00a7aPart number: \u00a764096", "\u00a7aBlock: \u00a76Stone", "\u00a7aBlock metadata: \u00a760"), lines);
    }

    @Test
    public void rightClickPlacesAPartWhereThereIsRoom() {
        PartConstructor part = place();
        assertEquals(Blocks.field_150348_b, part.block);
        // A new part has min.y 0.4, and placing it took 32 of the 4096 parts.
        assertEquals(0.4, part.bounds.min.y, 1e-9);
        assertEquals(4064, parts(player.held[0]));

        mc.rightClickBlock(0, 64, 0, 1, 0);
        assertEquals(1, world.tiles.get(ABOVE).partList.size());
        // This leaves 31 parts, one fewer than a placement takes. So the bottom-face click, aimed
        // at 0 63 0, places nothing and keeps the 31.
        ItemBlockAbsorber.reduceAbsorberParts(player.held[0], 4064 - 31);
        mc.rightClickBlock(0, 64, 0, 0, 0);
        assertNull(world.tiles.get(new BlockCoord(0, 63, 0)));
        assertEquals(31, parts(player.held[0]));
    }

    @Test
    public void ctrlClickSelectsAPartOfTheHeldBlock() {
        PartConstructor part = place();
        ItemStack stone = player.held[0];
        // An absorber of another block cannot select the stone part: no operation starts and the
        // wheel keeps switching items.
        player.held[0] = absorb(empty(), MicroblockProxy.sawDiamond(), block(Blocks.field_150484_ah, 0));
        select(0);
        assertFalse(ClientTickHandler.defaultKeysForItemSwitchHacked || ItemBlockAbsorber.curOperations.containsKey("Steve"));

        player.held[0] = stone;
        select(0);
        assertSame(part, ItemBlockAbsorber.curOperations.get("Steve"));
        assertEquals(0, (int) ItemBlockAbsorber.operationTypes.get("Steve"));
        // Selection starts at type 0, shown as Translation: X. From then on the wheel event is
        // cancelled, so post returns true.
        assertEquals(Arrays.asList("Translation: X"), frame());
        assertTrue(MinecraftForge.EVENT_BUS.post(new MouseEvent(120)));
    }

    @Test
    public void wheelMovesAndTurnsOneStepANotch() {
        PartConstructor part = place();
        select(0);
        wheel(360);
        assertEquals(0.61, part.bounds.max.x, 1e-9);
        // While sneaking, a step is 0.04, so one -120 event takes min.x from 0.41 to 0.37. After
        // the tick the client copy has the same bounds.
        player.sneaking = true;
        wheel(-120);
        assertEquals(0.37, part.bounds.min.x, 1e-9);
        assertEquals(0.37, part(mc.field_71441_e, 0).bounds.min.x, 1e-9);
        press(GRAVE);
        wheel(120);
        assertEquals(3.0, part.rotX, 0);
    }

    @Test
    public void movesStayInTheBlockAndOutOfOtherParts() {
        PartConstructor first = place();
        select(0);
        player.sneaking = true;
        // Eleven sneaking steps from 0.60 would reach 1.04, but max.x stops at 1.0, the block's
        // edge.
        for (int i = 0; i < 11; i++) wheel(120);
        assertEquals(1.0, first.bounds.max.x, 1e-9);

        mc.rightClickBlock(0, 64, 0, 1, 0);
        assertEquals(2, world.tiles.get(ABOVE).partList.size());
        // Six steps would take min.x from 0.80 to 0.56, but it stops at 0.6, where the second part
        // begins.
        for (int i = 0; i < 6; i++) wheel(-120);
        assertEquals(0.6, first.bounds.min.x, 1e-9);
    }

    @Test
    public void scalingPaysForGrowthAndRefundsShrinking() {
        PartConstructor part = place();
        select(0);
        press(GRAVE);
        press(GRAVE);
        // Two graves selected type 6, scaling min.x. Going from 0.40 to 0.39 grows the part and
        // costs 2 parts, and the reverse notch refunds them.
        wheel(-120);
        assertEquals(0.39, part.bounds.min.x, 1e-9);
        assertEquals(4062, parts(player.held[0]));
        wheel(120);
        assertEquals(4064, parts(player.held[0]));
        player.sneaking = true;
        // Five sneaking notches shrink the part to min.x 0.56 and refund 26 parts, reaching 4090.
        for (int i = 0; i < 5; i++) wheel(120);
        assertEquals(0.56, part.bounds.min.x, 1e-9);
        assertEquals(4090, parts(player.held[0]));
        ItemBlockAbsorber.reduceAbsorberParts(player.held[0], 4088);
        wheel(-120);
        assertEquals(0.56, part.bounds.min.x, 1e-9);
        assertEquals(2, parts(player.held[0]));
        // An absorber of stone metadata 1 does not match the part's block, so it pays for no
        // growth even with 4096 parts.
        player.held[0] = absorb(empty(), SAW, block(Blocks.field_150348_b, 1));
        wheel(-120);
        assertEquals(0.56, part.bounds.min.x, 1e-9);
        assertEquals(4096, parts(player.held[0]));
    }

    @Test
    public void tabStepsTheAxisAndGraveTheGroup() {
        place();
        select(0);
        // The press's first tick finds Tab already down, so these two calls step the axis only
        // once, from 0 to 1.
        keys(TAB);
        press(TAB);
        assertEquals(1, RenderTickHandler.constructorOpType);
        String presses = "TTGTTTGTTTTTTG";
        // Tab cycles inside a group and grave jumps to the next group's first type. The groups are
        // translation 0 to 2, rotation 3 to 5 and scale 6 to 11, after which it returns to 0.
        int[] expected = {2, 0, 3, 4, 5, 3, 6, 7, 8, 9, 10, 11, 6, 0};
        for (int i = 0; i < expected.length; i++) {
            press(presses.charAt(i) == 'T' ? TAB : GRAVE);
            assertEquals(expected[i], RenderTickHandler.constructorOpType);
        }
    }

    @Test
    public void ctrlTabCancelsAndGivesTheWheelBack() {
        place();
        select(0);
        player.held[0] = null;
        // Ctrl and Tab together end the operation. The server sends -1, and ClientPacketHandler
        // then gives the wheel back.
        keys(CTRL, TAB);
        assertFalse(ItemBlockAbsorber.operationTypes.containsKey("Steve") || ClientTickHandler.defaultKeysForItemSwitchHacked);
        assertEquals(-1, RenderTickHandler.constructorOpType);
        assertFalse(MinecraftForge.EVENT_BUS.post(new MouseEvent(120)));
    }

    @Test
    public void altClickGivesThePartBack() {
        place();
        keys(Keyboard.KEY_LMENU);
        // The Alt click gives back the part's 32 parts, plays dig.stone, and removes the tile in
        // both worlds.
        mc.rightClickBlock(0, 65, 0, 1, 0);
        assertEquals(4096, parts(player.held[0]));
        assertEquals(Arrays.asList("dig.stone"), world.sounds);
        assertNull(world.tiles.get(ABOVE));
        assertNull(mc.field_71441_e.tiles.get(ABOVE));
    }

    @Test
    public void overlayShowsOnlyWhileEditingWithTheHud() {
        place();
        assertTrue(frame().isEmpty());
        select(0);
        press(GRAVE);
        assertEquals(Arrays.asList("Rotation: X"), frame());
        press(GRAVE);
        press(TAB);
        assertEquals(Arrays.asList("Scale: minY"), frame());
        // The overlay also hides while hideGUI is set, while a screen is open, or when nothing is
        // held.
        mc.hideGUI = true;
        assertTrue(frame().isEmpty());
        mc.hideGUI = false;
        mc.field_71462_r = new GuiScreen();
        assertTrue(frame().isEmpty());
        mc.field_71462_r = null;
        player.held[0] = null;
        assertTrue(frame().isEmpty());
    }

    @Test
    public void partSavesLoadsAndReachesItsClientCopy() {
        PartConstructor part = place();
        part.bounds = new Cuboid6(0.1, 0.2, 0.3, 0.5, 0.6, 0.7);
        part.rotX = 10;
        part.rotY = 20;
        part.rotZ = 30;
        keys();
        NBTTagCompound saved = new NBTTagCompound(), loaded = new NBTTagCompound(), synced = new NBTTagCompound();
        part.save(saved);
        TMultiPart made = MultiPartRegistry.createPart("rs:constructor", false);
        made.load(saved);
        made.save(loaded);
        part(mc.field_71441_e, 0).save(synced);
        // A save, a load into a fresh part and a second save give equal tags, and so does the
        // synced client copy.
        assertEquals(saved, loaded);
        assertEquals(saved, synced);
        assertFalse(part.getDrops().iterator().hasNext());
    }

    @Test
    public void clientDrawsTheBlockFacesInItsPass() {
        place();
        PartConstructor copy = part(mc.field_71441_e, 0);
        RenderBlocks.drawn.clear();
        // Pass 1 draws nothing, while pass 0 draws all six stone faces in side order 0 to 5.
        copy.renderDynamic(new Vector3(0, 65, 0), 0, 1);
        assertTrue(RenderBlocks.drawn.isEmpty());
        copy.renderDynamic(new Vector3(0, 65, 0), 0, 0);
        List<String> faces = new ArrayList<String>();
        for (int side = 0; side < 6; side++) faces.add(side + ":Stone:" + side + ":0");
        assertEquals(faces, RenderBlocks.drawn);
    }
}
