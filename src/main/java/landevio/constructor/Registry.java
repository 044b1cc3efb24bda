/*
 * Groups the mod's setup into separate load steps for items, multipart parts, event and packet
 * handlers, client renderers and recipes. Each step registers objects with the game's registries
 * or event buses. loadRecipes builds the empty absorber from ConstructorItems.itemBlockAbsorber,
 * so loadItems must run before it. loadRenderers registers the client-only RenderTickHandler, so
 * it belongs on the client side.
 */
package landevio.constructor;

import codechicken.lib.packet.PacketCustom;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.ShapedOreRecipe;

import landevio.constructor.client.tick.RenderTickHandler;
import landevio.constructor.items.ConstructorItems;
import landevio.constructor.items.ItemBlockAbsorber;
import landevio.constructor.multipart.PartEventHandler;
import landevio.constructor.multipart.PartRegistry;
import landevio.constructor.network.ClientPacketHandler;
import landevio.constructor.recipes.RecipeAbsorber;
import landevio.constructor.recipes.RecipeAbsorberRem;
import landevio.constructor.server.tick.ServerTickHandler;
import landevio.core.client.tick.ClientTickHandler;
import landevio.core.server.ServerKeyChecker;

public class Registry {

    public void loadBlocks() {

    }

    public void loadItems() {
        // The instance is kept in ConstructorItems so that static helpers such as
        // ItemBlockAbsorber.getEmptyAbsorber can build stacks of it.
        ConstructorItems.itemBlockAbsorber = (ItemBlockAbsorber) new ItemBlockAbsorber().func_77655_b("BlockAbsorber");
        GameRegistry.registerItem(ConstructorItems.itemBlockAbsorber, "BlockAbsorber");
    }

    public void loadMultipart() {

        new PartRegistry().init();

    }

    public void loadHandlers() {
        FMLCommonHandler.instance().bus().register(new ServerTickHandler());
        MinecraftForge.EVENT_BUS.register(new PartEventHandler());
        // Key-state packets from clients go to ServerKeyChecker, which PartConstructor.activate
        // asks whether Ctrl or Alt is held.
        PacketCustom.assignHandler(ServerKeyChecker.CHANNEL, new ServerKeyChecker());
    }

    public void loadRenderers() {
        FMLCommonHandler.instance().bus().register(new RenderTickHandler());
        // The key relay ticks on the FML bus and takes the mouse wheel on the Forge bus.
        ClientTickHandler keys = new ClientTickHandler();
        FMLCommonHandler.instance().bus().register(keys);
        MinecraftForge.EVENT_BUS.register(keys);
        // Packets sent to the client on the mod's channel reach ClientPacketHandler, including the
        // type 1 packet that PartConstructor.activate sends.
        PacketCustom.assignHandler(ConstructorMod.instance, new ClientPacketHandler());
    }

    /**
     * The shaped grid puts an ore-dictionary gold ingot at each g and the given item stack at b.
     * The result is a tag with zero parts and no block.
     */
    public void loadRecipes() {
                                      //here we add recipe to craft absorber on its own
        GameRegistry.addRecipe(new ShapedOreRecipe(ItemBlockAbsorber.getEmptyAbsorber(), "g g"," b ", " g ",'g',"ingotGold",'b', new ItemStack(Items.field_151133_ar)));

                                        //here we add recipe to absorb block
        GameRegistry.addRecipe(new RecipeAbsorber());
                                    //here we add recipe to release block(or multiple)
        GameRegistry.addRecipe(new RecipeAbsorberRem());

    }
}
