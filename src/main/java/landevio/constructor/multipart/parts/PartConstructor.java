/*
 * Multipart part that shows one block's textures on a box inside a block space, with adjustable
 * size, position and rotation. save writes the box, block id, metadata and three rotation angles
 * to NBT, and load reads them back. The same NBT serves as the description sent to clients, and
 * the server resends it on every update. onPlaceRequested takes the parts for a default-sized box
 * from the held absorber. activate, given a matching absorber, either chooses the part for editing
 * while Ctrl is held or, with Alt on the server, returns its parts to the absorber and removes it.
 */
package landevio.constructor.multipart.parts;

import codechicken.lib.data.MCDataInput;
import codechicken.lib.data.MCDataOutput;
import codechicken.lib.packet.PacketCustom;
import codechicken.lib.vec.BlockCoord;
import codechicken.lib.vec.Cuboid6;
import codechicken.lib.vec.Vector3;
import codechicken.multipart.minecraft.McBlockPart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

import landevio.constructor.ConstructorMod;
import landevio.constructor.items.ItemBlockAbsorber;
import landevio.core.client.tick.ClientTickHandler;
import landevio.core.server.ServerKeyChecker;
import landevio.lib.util.render.RenderBlockUtils;

public class PartConstructor extends McBlockPart {
    /**
     * Assigned in the static block at the end: a 0.2-wide cube centred in the block space.
     */
    public static final Cuboid6 boundsDefault;

    /**
     * Copied so that edits to one part's box leave the shared default unchanged. The Cuboid6
     * constructor below instead keeps the caller's object, and load writes into it in place.
     */
    public Cuboid6 bounds = boundsDefault.copy();
    /**
     * Angles in degrees, applied about the box centre in the order X, Y, Z when rendering.
     */
    public double rotX = 0.0D;
    public double rotY = 0.0D;
    public double rotZ = 0.0D;
    /**
     * Stays null after the no-argument or Cuboid6 constructor until load sets it. getBlock
     * substitutes a fallback for null, while save and renderDynamic read this field directly.
     */
    public Block block;
    public int blockMeta;
    public long ticks;

    public PartConstructor()
    {
    }

    public PartConstructor(Cuboid6 bounds)
    {
        this.bounds = bounds;
    }


    public PartConstructor(Block b, int meta){
        block = b;
        blockMeta = meta;
    }

    @Override
    public Block getBlock() {
        return block == null? Blocks.field_150484_ah : block;
    }

    public Iterable<ItemStack> getDrops()
    {
        // No drops: parts go back to the absorber only through the Alt branch of activate.
        return Arrays.asList(new ItemStack[0]);
    }

    public Cuboid6 getBounds()
    {
        return this.bounds;
    }

    public String getType()
    {
        return "rs:constructor";
    }

    public Iterable<Cuboid6> getCollisionBoxes()
    {
        // Collision and occlusion both use the unrotated box, so rotX, rotY and rotZ affect only
        // how the part is drawn.
        return Arrays.asList(new Cuboid6[] {this.getBounds()});
    }

    public Iterable<Cuboid6> getOcclusionBoxes()
    {
        return Arrays.asList(new Cuboid6[] {this.getBounds()});
    }

    @Override
    public void save(NBTTagCompound nbt)
    {
        // The RS-prefixed keys sit beside whatever super.save writes, and the block is stored by
        // numeric id.
        super.save(nbt);
        nbt.func_74780_a("RSBoundsMinX", bounds.min.x);
        nbt.func_74780_a("RSBoundsMinY", bounds.min.y);
        nbt.func_74780_a("RSBoundsMinZ", bounds.min.z);
        nbt.func_74780_a("RSBoundsMaxX", bounds.max.x);
        nbt.func_74780_a("RSBoundsMaxY", bounds.max.y);
        nbt.func_74780_a("RSBoundsMaxZ", bounds.max.z);
        nbt.func_74768_a("RSBlockID", Block.func_149682_b(this.block));
        nbt.func_74768_a("RSBlockMeta", this.blockMeta);
        nbt.func_74780_a("RSRotX", rotX);
        nbt.func_74780_a("RSRotY", rotY);
        nbt.func_74780_a("RSRotZ", rotZ);
    }

    @Override
    public void load(NBTTagCompound nbt)
    {
        super.load(nbt);
        // Values are written into the existing bounds object rather than a new one.
        bounds.min.x = nbt.func_74769_h("RSBoundsMinX");
        bounds.min.y = nbt.func_74769_h("RSBoundsMinY");
        bounds.min.z = nbt.func_74769_h("RSBoundsMinZ");
        bounds.max.x = nbt.func_74769_h("RSBoundsMaxX");
        bounds.max.y = nbt.func_74769_h("RSBoundsMaxY");
        bounds.max.z = nbt.func_74769_h("RSBoundsMaxZ");
        this.block = Block.func_149729_e(nbt.func_74762_e("RSBlockID"));
        this.blockMeta = nbt.func_74762_e("RSBlockMeta");
        this.rotX = nbt.func_74769_h("RSRotX");
        this.rotY = nbt.func_74769_h("RSRotY");
        this.rotZ = nbt.func_74769_h("RSRotZ");
    }

    //takes the parts for a default-sized part from the held absorber, or returns null if it has too few
    public static PartConstructor onPlaceRequested(World w, BlockCoord coord, MovingObjectPosition mop, ItemStack heldPartBlock)
    {

        // Cost of a default part: each side is 0.6 - 0.4 = 0.2, so the volume is 0.008. Times 4096
        // gives 32.768, which the cast truncates to 32.
        int numberReq = (int) ((boundsDefault.max.x - boundsDefault.min.x) * (boundsDefault.max.y - boundsDefault.min.y) * (boundsDefault.max.z - boundsDefault.min.z) * ItemBlockAbsorber.ONE_BLOCK_PARTS);

        if(ItemBlockAbsorber.reduceAbsorberParts(heldPartBlock,numberReq)){
          // Block and metadata come from the stack's tag; reduceAbsorberParts has just confirmed
          // that both keys exist.
          return new PartConstructor(Block.func_149729_e(heldPartBlock.field_77990_d.func_74762_e("block")),heldPartBlock.field_77990_d.func_74762_e("meta"));
        }



        return null;
    }

    @SideOnly(Side.CLIENT)
    public boolean renderStatic(Vector3 pos, int pass)
    {      return false;
    }

    @SideOnly(Side.CLIENT)
    public void renderDynamic(Vector3 pos, float frame, int pass) {
        // Skips every pass other than the one block.func_149701_w() returns.
        if(pass != block.func_149701_w())
            return;

        GL11.glPushMatrix();
        {

            GL11.glTranslated(pos.x, pos.y, pos.z);    //block position

            // Moves to the box centre; the default bounds give 0.5 on each axis.
            GL11.glTranslated((bounds.max.x - bounds.min.x) / 2 + bounds.min.x, (bounds.max.y - bounds.min.y) / 2 + bounds.min.y, (bounds.max.z - bounds.min.z) / 2 + bounds.min.z);

            // GL applies these transforms to vertices in reverse order. Vertices are scaled to the
            // box size first, then rotated about the centre, then placed, so rotation never moves
            // the box off its centre.
            GL11.glRotated(rotX,1,0,0);
            GL11.glRotated(rotY,0,1,0);
            GL11.glRotated(rotZ,0,0,1);

            // Scales the unit block drawn below to the box size, 0.2 per axis for the default.
            GL11.glScaled(bounds.max.x - bounds.min.x, bounds.max.y - bounds.min.y, bounds.max.z - bounds.min.z);


            RenderBlocks renderBlocks = new RenderBlocks();
            renderBlocks.func_147775_a(block);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);

                     // Takes one icon per side, 0 to 5, from the block at blockMeta, so each face
                     // matches the block's own face.
                     RenderBlockUtils.drawFaces(renderBlocks, null, getBlock().func_149691_a(0,blockMeta),getBlock().func_149691_a(1,blockMeta),getBlock().func_149691_a(2,blockMeta),getBlock().func_149691_a(3,blockMeta),getBlock().func_149691_a(4,blockMeta),getBlock().func_149691_a(5,blockMeta), false);



        }
        GL11.glPopMatrix();
    }

    @Override
    public void update()
    {
        super.update();

        // Only the server sends, and it does so on every tick, so client copies follow any box or
        // rotation change made on the server.
        if(!world().field_72995_K)
        {
            sendDescUpdate();
        }



        ticks++;
    }
    @Override
    public void readDesc(MCDataInput in){
           // The description carries the full save NBT, so load applies the box, block and
           // rotation together.
           NBTTagCompound tag = in.readNBTTagCompound();

           load(tag);
    }
    @Override
    public void writeDesc(MCDataOutput out){
           NBTTagCompound tag = new NBTTagCompound();
           save(tag);
           out.writeNBTTagCompound(tag);
    }

    /**
     * Every path returns true, so the click is reported as handled even when no branch acts.
     */
    public boolean activate(EntityPlayer player, MovingObjectPosition ht, ItemStack stack) {



        if (player.field_70170_p.field_72995_K && ClientTickHandler.ctrlPressedIgnoreOverstack) {

              // Uses the same match test as the server branch below, requiring this exact block
              // instance and metadata, so both sides agree on when editing starts.
              if (stack != null && stack.func_77973_b() instanceof ItemBlockAbsorber&& stack.func_77942_o() && stack.field_77990_d.func_74764_b("block") && stack.field_77990_d.func_74764_b("meta") && this.block == Block.func_149729_e(stack.field_77990_d.func_74762_e("block")) && this.blockMeta == stack.field_77990_d.func_74762_e("meta")) {

                  ClientTickHandler.hackKeyBinds(true);
              }

        }
            else if(!player.field_70170_p.field_72995_K && ServerKeyChecker.isCtrlDownIgnoreOverstack(player)){  //So if ctrl (we are on server side) is pressed we plan to operate with part, that is we put it to queue of current changeable parts

              if(stack != null && stack.func_77973_b() instanceof ItemBlockAbsorber && stack.func_77942_o() && stack.field_77990_d.func_74764_b("block") && stack.field_77990_d.func_74764_b("meta") && this.block == Block.func_149729_e(stack.field_77990_d.func_74762_e("block")) && this.blockMeta == stack.field_77990_d.func_74762_e("meta")){

                  // Replaces any part this player chose before; later edits act on the part stored
                  // under their name.
                  ItemBlockAbsorber.curOperations.put(player.func_70005_c_(), this);

                  ItemBlockAbsorber.operationTypes.put(player.func_70005_c_(), 0);


                  PacketCustom p = new PacketCustom(ConstructorMod.instance,1);//Init renderer with default values, instead of last users
                  p.writeInt(0/*default operation*/);
                  p.sendToPlayer(player);
              }
          }
          else if(!player.field_70170_p.field_72995_K && ServerKeyChecker.isAltDownIgnoreOverstack(player)){
              // Parts to return are computed from the current box, not the default one. A box of
              // 0.5 per side gives 0.125 * 4096 = 512.
              int partCount = (int)((bounds.max.x - bounds.min.x) * (bounds.max.y - bounds.min.y) * (bounds.max.z - bounds.min.z) * ItemBlockAbsorber.ONE_BLOCK_PARTS);

              // Alt with an absorber of the same block and metadata plays the block's step sound
              // and gives the parts back. If they fit in the absorber, the part is then removed.
              if(stack != null && stack.func_77973_b() instanceof ItemBlockAbsorber && ItemBlockAbsorber.getAbsorberBlock(stack) == this.getBlock() && ItemBlockAbsorber.getAbsorberMetadata(stack) == this.blockMeta){
                  world().func_72908_a(this.x() + 0.5, this.y() + 0.5, this.z() + 0.5, this.getBlock().field_149762_H.func_150495_a(), (this.getBlock().field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.getBlock().field_149762_H.func_150494_d() * 0.8F);

                  // addBlockPartsForAbsorber does not check the block, which the condition above
                  // has already matched.
                  if(ItemBlockAbsorber.addBlockPartsForAbsorber(stack, partCount))
                      this.tile().remPart(this);
              }
          }




          return true;
      }



        static
    {
        boundsDefault = new Cuboid6(0.4D, 0.4D, 0.4D, 0.6D, 0.6D, 0.6D);
    }


}
