/*
 * Keeps a per-player point count as an int in the player's watched data at index POINT_WATCHER,
 * attached to the player under the key EXT_PLAYER. register attaches a new instance, and its
 * constructor adds the entry with value 0; get fetches the instance back. Save and load move the
 * value through a nested compound tag named by EXT_PLAYER, and the point methods read and write
 * the entry directly instead of keeping a field.
 */
package jx.herosuits.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayer implements IExtendedEntityProperties {
	
	public static final String EXT_PLAYER = "ExtendedPlayer";
	
	private final EntityPlayer player;
	public static final int POINT_WATCHER = 20;
	
	public ExtendedPlayer(EntityPlayer player){
		this.player = player;
		// Adds the entry at POINT_WATCHER starting at 0; every other method here reads or writes
		// that entry and assumes it exists.
		this.player.func_70096_w().func_75682_a(POINT_WATCHER, 0);
	}
	
	public static final void register(EntityPlayer player){
		player.registerExtendedProperties(ExtendedPlayer.EXT_PLAYER, new ExtendedPlayer(player));
	}
	
	public static final ExtendedPlayer get(EntityPlayer player){
		return (ExtendedPlayer) player.getExtendedProperties(EXT_PLAYER);
	}


	@Override
	public void saveNBTData(NBTTagCompound compound) {
		NBTTagCompound properties = new NBTTagCompound();
		compound.func_74782_a(ExtendedPlayer.EXT_PLAYER, properties);
		
		properties.func_74768_a("CurrentPoints", player.func_70096_w().func_75679_c(POINT_WATCHER));
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		NBTTagCompound properties = (NBTTagCompound) compound.func_74781_a(ExtendedPlayer.EXT_PLAYER);
		// Reads back the "CurrentPoints" value that saveNBTData wrote into the nested tag.
		player.func_70096_w().func_75692_b(POINT_WATCHER, properties.func_74762_e("CurrentPoints"));
	}

	@Override
	public void init(Entity entity, World world) {

	}
	
	public int getPlayerPoints(){
		return player.func_70096_w().func_75679_c(POINT_WATCHER);
	}
	
	public void copy(ExtendedPlayer props) {
		
		/**
		* Copies the points of the given instance to this player
		*/
		player.func_70096_w().func_75692_b(POINT_WATCHER, props.getPlayerPoints());
	}

	public void setPlayerPoints(int amount){
		player.func_70096_w().func_75692_b(POINT_WATCHER, amount);
	}

	public void addPlayerPoints(int amount){
		int points = getPlayerPoints() + amount;
		player.func_70096_w().func_75692_b(POINT_WATCHER, points);		
	}
	
	public void spendPlayerPoints(int amount){
		int points = player.func_70096_w().func_75679_c(POINT_WATCHER);
		// Spending is all-or-nothing: with 5 points, spending 3 leaves 2, while spending 7 changes
		// nothing and signals no failure.
		boolean success = amount <= points;
		points += success ? -amount : 0;
		
		if(success)
			player.func_70096_w().func_75692_b(POINT_WATCHER, points);
	}
}
