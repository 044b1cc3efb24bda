/*
 * Lets players edit a constructor part with the absorber from the server, on each server tick
 * event, for each player in the server's player list. State is shared through maps keyed by player
 * name: ItemBlockAbsorber holds the part being edited and the operation type, and ServerKeyChecker
 * holds the key and wheel input. Tab cycles the type within its group, grave switches to the next
 * group, and a wheel turn moves, rotates or resizes the part according to the type. Each new type,
 * or -1 when Tab with Ctrl cancels, is sent to the client as a type-1 packet.
 */
package landevio.constructor.server.tick;

import codechicken.lib.packet.PacketCustom;
import codechicken.lib.vec.Cuboid6;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

import landevio.constructor.ConstructorMod;
import landevio.constructor.items.ItemBlockAbsorber;
import landevio.constructor.multipart.parts.PartConstructor;
import landevio.core.server.ServerKeyChecker;

public class ServerTickHandler
{
	/**
	 * Handles the absorber's key and mouse wheel input of every player on server ticks
	 */
	@SubscribeEvent
	public void onServerTick(TickEvent e)
	{
		// Other tick types are ignored, so the per-player work runs only on server ticks.
		if(e.type != TickEvent.Type.SERVER)
			return;
		


		for(int i = 0; i < MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.size(); ++i)
		{

			EntityPlayer player = (EntityPlayer) MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.get(i);

			// Tab with Ctrl cancels the current edit before the held-item check, so it works
			// whatever the player holds. Once both map entries are removed, the check below skips
			// this player for the rest of the tick.
			if(ServerKeyChecker.isTabPressed(player) && ServerKeyChecker.isCtrlDownIgnoreOverstack(player))
			{
				ItemBlockAbsorber.curOperations.remove(player.func_70005_c_());
				ItemBlockAbsorber.operationTypes.remove(player.func_70005_c_());
				new PacketCustom(ConstructorMod.instance, 1).writeInt(-1).sendToPlayer(player);
			}

			if(player.func_71045_bC() == null || !(player.func_71045_bC().func_77973_b() instanceof ItemBlockAbsorber))
			{
				continue;
			}
			
			// Both maps need an entry for the player before any input is applied, so the later
			// unboxing gets of the type find a key.
			if(ItemBlockAbsorber.curOperations.get(player.func_70005_c_()) == null || !ItemBlockAbsorber.operationTypes.containsKey(player.func_70005_c_()))
			{
				continue;
			}
			
			//tab check
			
			//if ctrl pressed we don't sent message to change position
			if(ServerKeyChecker.isTabPressed(player))
			{			
				if(!ServerKeyChecker.isCtrlDownIgnoreOverstack(player))
				{
					int type = ItemBlockAbsorber.operationTypes.get(player.func_70005_c_());
					
					// Cycles within the type's group and wraps at its end: 0→1→2→0, 3→4→5→3, and 6
					// through 11 then back to 6. For type 2 no branch matches, so the group start
					// 0 is kept; type 7 becomes 8.
					int re =  type <= 2 ? 0 : (type <= 5 ? 3 : 6);
					
					if(type < 2)
						re = type + 1;
					else if(type < 5 && type > 2)
						re = type + 1;
					else if(type < 11 && type > 5)
						re = type + 1;
					
					
					ItemBlockAbsorber.operationTypes.put(player.func_70005_c_(), re);
					
					// The client stores the new type so it can show it.
					new PacketCustom(ConstructorMod.instance, 1).writeInt(re).sendToPlayer(player);
				}
			}						
			else if(ServerKeyChecker.dwheels.containsKey(player.func_70005_c_()) && ServerKeyChecker.dwheels.get(player.func_70005_c_()) != 0)
			{
				PartConstructor p = ItemBlockAbsorber.curOperations.get(player.func_70005_c_());
					
				int t = ItemBlockAbsorber.operationTypes.get(player.func_70005_c_());
								
				if(p == null || p.tile() == null)//just checking
					continue;
								
				ItemStack stack = player.func_71045_bC();//we know is not null cause of checks
								
				Block block = p.block;
				boolean sameBlock = false;
				int meta = p.blockMeta;
								
				// The held absorber's stored block id and meta must match the part's. Translation
				// and scaling require this match; rotation does not.
				if(stack.func_77942_o() && stack.field_77990_d.func_74764_b("block") && stack.field_77990_d.func_74764_b("meta") && block == Block.func_149729_e(stack.field_77990_d.func_74762_e("block")) && meta == stack.field_77990_d.func_74762_e("meta"))
				{
					sameBlock = true;
				}
								
				if(t != -1 && t <= 2  && sameBlock)//translate of corner block
				{
					// The step is 0.01 of a block, or 0.04 while sneaking, with its sign taken
					// from the wheel direction; the size of the wheel turn is not used.
					float dw = ServerKeyChecker.dwheels.get(player.func_70005_c_());
					double speed = player.func_70093_af() ? 4f : 1f;
					double signedSpeed = dw > 0 ? speed : -speed;
					double pl = 0.01*signedSpeed;	
									
					PartConstructor trial;
									
					switch(t)
					{
					case 0://x
						// A move that would push either face outside the 0..1 block is dropped.
						// Otherwise a trial part with the shifted bounds is offered to the tile,
						// and the real part moves only if canReplacePart accepts it.
						if(p.bounds.max.x + pl > 1 || p.bounds.min.x + pl < 0)
						{
							break;
						}
						trial = new PartConstructor(p.bounds.copy());
						trial.bounds.min.x += pl;
						trial.bounds.max.x += pl;
						if(!p.tile().canReplacePart(p, trial))break;
						p.bounds.min.x += pl;
						p.bounds.max.x += pl;
						break;
					case 1://y
						if(p.bounds.max.y + pl > 1 || p.bounds.min.y + pl < 0)
						{
							break;
						}
						trial = new PartConstructor(p.bounds.copy());
						trial.bounds.min.y += pl;
						trial.bounds.max.y += pl;
						if(!p.tile().canReplacePart(p, trial))break;
						p.bounds.min.y += pl;
						p.bounds.max.y += pl;
						break;
					case 2://z
						if(p.bounds.max.z + pl > 1 || p.bounds.min.z + pl< 0)
						{
							break;
						}
						trial = new PartConstructor(p.bounds.copy());
						trial.bounds.min.z += pl;
						trial.bounds.max.z += pl;
						if(!p.tile().canReplacePart(p, trial))break;
						p.bounds.min.z += pl;
						p.bounds.max.z += pl;
						break;
					}
					
					//round all bounds to the nearest hundredth
					p.bounds.min.x = Math.floor(100*p.bounds.min.x + 0.5) / 100D;
					// Rounding is half up: a bound of 0.114 gives floor(11.4 + 0.5) = 11, so it
					// becomes 0.11. This keeps the error from repeated 0.01 steps out of the bound
					// checks.
					p.bounds.min.y = Math.floor(100*p.bounds.min.y + 0.5) / 100D;
					p.bounds.min.z = Math.floor(100*p.bounds.min.z + 0.5) / 100D;
					p.bounds.max.x = Math.floor(100*p.bounds.max.x + 0.5) / 100D;
					p.bounds.max.y = Math.floor(100*p.bounds.max.y + 0.5) / 100D;
					p.bounds.max.z = Math.floor(100*p.bounds.max.z + 0.5) / 100D;
				}
				else if(t > 2 && t <= 5)//rotation of cur part
				{
					float dw = ServerKeyChecker.dwheels.get(player.func_70005_c_());
					// Rotation has no range limit. Each wheel turn adds 1, or 3 while sneaking, to
					// the chosen angle field.
					double speed = player.func_70093_af() ? 3f : 1f;
					double pl = dw > 0 ? speed : -speed;
									
					switch(t)
					{
					case 3://x
						p.rotX += pl;
						break;
					case 4://y
						p.rotY += pl;	
						break;
					case 5://z
						p.rotZ += pl;
						break;
					}
				}
				else if(t > 5 && t <= 11 && sameBlock)//scaling
				{
					float dw = ServerKeyChecker.dwheels.get(player.func_70005_c_());
					double speed = player.func_70093_af() ? 4f : 1f;
					double signedSpeed = dw > 0 ? speed : -speed;
					double pl = 0.01*signedSpeed;	
					
					// Part count is volume times ONE_BLOCK_PARTS, truncated to int. For example, a
					// 0.5 by 0.5 by 0.5 part counts one eighth of a full block's parts.
					int hadP = (int) ((p.bounds.max.x - p.bounds.min.x)*(p.bounds.max.y - p.bounds.min.y)*(p.bounds.max.z - p.bounds.min.z)*ItemBlockAbsorber.ONE_BLOCK_PARTS);
					
					boolean ok = false;
					// Kept to put back when the absorber can't pay for the growth.
					Cuboid6 had = p.bounds.copy();
					
					PartConstructor trial;
					
					switch(t)
					{
					case 6://x-
						// Types 6 to 8 move the min face and 9 to 11 move the max face. The 0.01
						// margin keeps the part at least one hundredth thick on that axis, and
						// both faces stay within 0..1. ok is set only when the tile accepts the
						// trial bounds.
						if(p.bounds.min.x + pl + 0.01 > p.bounds.max.x || p.bounds.min.x + pl < 0)
						{
							break;
						}
						trial = new PartConstructor(p.bounds.copy());
						trial.bounds.min.x += pl;
						if(!p.tile().canReplacePart(p, trial))break;
						p.bounds.min.x += pl;
						ok = true;
						break;
					case 7://y-
						if(p.bounds.min.y + pl + 0.01 > p.bounds.max.y || p.bounds.min.y + pl < 0)
						{
							break;
						}
						trial = new PartConstructor(p.bounds.copy());
						trial.bounds.min.y += pl;
						if(!p.tile().canReplacePart(p, trial))break;
						p.bounds.min.y += pl;
						ok = true;
						break;
					case 8://z-
						if(p.bounds.min.z + pl + 0.01 > p.bounds.max.z || p.bounds.min.z + pl < 0)
						{
							break;
						}
						trial = new PartConstructor(p.bounds.copy());
						trial.bounds.min.z += pl;
						if(!p.tile().canReplacePart(p, trial))break;
						p.bounds.min.z += pl;
						ok = true;
						break;
					case 9://x+
						if(p.bounds.max.x + pl - 0.01 < p.bounds.min.x || p.bounds.max.x + pl > 1)
						{
							break;
						}
						trial = new PartConstructor(p.bounds.copy());
						trial.bounds.max.x += pl;
						if(!p.tile().canReplacePart(p, trial))break;
						p.bounds.max.x += pl;
						ok = true;
						break;
					case 10://y+
						if(p.bounds.max.y + pl - 0.01 < p.bounds.min.y || p.bounds.max.y + pl> 1)
						{
							break;
						}
						trial = new PartConstructor(p.bounds.copy());
						trial.bounds.max.y += pl;						
						if(!p.tile().canReplacePart(p, trial))break;
						p.bounds.max.y += pl;
						ok = true;
						break;
					case 11://z+
						if(p.bounds.max.z + pl - 0.01 < p.bounds.min.z || p.bounds.max.z + pl> 1)
						{
							break;
						}
						trial = new PartConstructor(p.bounds.copy());
						trial.bounds.max.z += pl;
						if(!p.tile().canReplacePart(p, trial))break;
						p.bounds.max.z += pl;
						ok = true;
						break;
					}
										
					//round all bounds to the nearest hundredth
					p.bounds.min.x = Math.floor(100*p.bounds.min.x + 0.5) / 100D;
					p.bounds.min.y = Math.floor(100*p.bounds.min.y + 0.5) / 100D;
					p.bounds.min.z = Math.floor(100*p.bounds.min.z + 0.5) / 100D;
					p.bounds.max.x = Math.floor(100*p.bounds.max.x + 0.5) / 100D;
					p.bounds.max.y = Math.floor(100*p.bounds.max.y + 0.5) / 100D;
					p.bounds.max.z = Math.floor(100*p.bounds.max.z + 0.5) / 100D;

					//the volume change decides how many parts the absorber loses or gains
					if(ok) {
						int nowP = (int) ((p.bounds.max.x - p.bounds.min.x)*(p.bounds.max.y - p.bounds.min.y)*(p.bounds.max.z - p.bounds.min.z)*ItemBlockAbsorber.ONE_BLOCK_PARTS);
						// The absorber is charged nowP - hadP parts, which is positive when the
						// part grew and negative when it shrank. If reduceAbsorberParts returns
						// false, the bounds from before this step are put back.
						if(!ItemBlockAbsorber.reduceAbsorberParts(player.func_71045_bC(), nowP - hadP))
							p.bounds = had;
					}
				}
								
							
			}
			else if(ServerKeyChecker.isGraveDown(player))//lets swap operations
			{
				// Grave jumps to the first type of the next group: translation 0-2 goes to
				// rotation 3, rotation 3-5 goes to scaling 6, and scaling 6-11 goes back to 0.
				// This branch runs only when Tab is up and no wheel turn is pending.
				int type = ItemBlockAbsorber.operationTypes.get(player.func_70005_c_());
				int re =  type <= 2 ? 0 : (type <= 5 ? 3 : 6);
				
				if(type <= 5 && type > 2)
					re = 6;
				else if(type <= 2)
					re = 3;
				else if(type <= 11 && type > 5)
					re = 0;
				
				ItemBlockAbsorber.operationTypes.put(player.func_70005_c_(), re);
				new PacketCustom(ConstructorMod.instance, 1).writeInt(re).sendToPlayer(player);
			}
		}
	}
	
	
}
