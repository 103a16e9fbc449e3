/*
 * Spawns a client-side beam particle from the player toward a point ten blocks along its look
 * vector, with one of two beam settings chosen by whether the item from func_71045_bC is an
 * ItemMjolnir.
 */
package jx.herosuits.player;

import cpw.mods.fml.client.FMLClientHandler;

import jx.herosuits.client.particle.EntitySingleBeamFX;
import jx.herosuits.item.ItemMjolnir;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.Vec3;

public class SuitAbilities {

	public void beamTest(EntityPlayer player, Item itemIn)
	{


		  Vec3 look = player.func_70040_Z();
		  // Scaling the look vector by 10 puts the end point ten blocks ahead; looking straight
		  // along +X from x=100 gives posX=110.
		  double posX = player.field_70165_t + look.field_72450_a * 10;
		  double posY = player.field_70163_u + look.field_72448_b * 10;
		  double posZ = player.field_70161_v + look.field_72449_c * 10;

		  // Nothing is spawned unless both checks pass, and each beam is added through the client
		  // instance from FMLClientHandler.
		  if (player.func_70093_af() && player.field_70170_p.field_72995_K)
		  {
		    if ((player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() instanceof ItemMjolnir))
		    {
		      EntitySingleBeamFX particleBeam = new EntitySingleBeamFX(player.field_70170_p,player, 4, posX, posY, posZ, 1.0F, 200.0F / 255.0F, 60.0F / 255.0F, 2);
		      particleBeam.setType(5);
		      particleBeam.setEndMod(8.0F);
		      particleBeam.setReverse(false);
		      FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(particleBeam);
		    }
		    else
		    {
		      // Arguments written as n/255 turn a 0–255 value into a 0–1 fraction, so 207/255 is
		      // about 0.81.
		      EntitySingleBeamFX particleBeam2 = new EntitySingleBeamFX(player.field_70170_p, player, 2, posX, posY, posZ, 207.0F / 255.0F, 251.0F / 255.0F, 1.0F, 2);
		      particleBeam2.setType(5);
		      particleBeam2.setEndMod(2.0F);
		      particleBeam2.setReverse(false);
		      FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(particleBeam2);
		    }
		  }
	}
}
