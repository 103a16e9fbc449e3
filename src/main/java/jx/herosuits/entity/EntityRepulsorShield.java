/*
 * Creates a shield that follows its owner on each update, keeps a potion effect on them, and
 * shoves nearby entities away and upward. It ends when its lifetime passes or the owner's
 * func_82169_q(2) stack stops being an IIronManArmor item. Owner and lifetime reach the other side
 * through the spawn data methods, but nothing is kept in NBT, so a reloaded shield has no owner
 * and is removed on its next update where field_72995_K is false.
 */
package jx.herosuits.entity;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.item.armor.marvel.IIronManArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityRepulsorShield extends Entity implements IEntityAdditionalSpawnData{
	public EntityPlayer owner;
	protected int lifetime;
	
	public EntityRepulsorShield(World world){
		super(world);
		this.func_70105_a(3f, 3f);
	}
	
	public EntityRepulsorShield(World world, EntityPlayer player, int lifetime){
		super(world);
		this.func_70105_a(5f, 5f);
		
		this.owner = player;
		this.lifetime = lifetime;
		this.func_70012_b(player.field_70165_t, (player.field_70163_u - player.field_70131_O), player.field_70161_v, 0.0F, 0.0F);
	}

	@Override
	protected void func_70088_a(){}
	
    @Override
    public void func_70071_h_(){
        super.func_70071_h_();
        this.func_70030_z();
        
        if(getOwner() != null && !getOwner().field_70128_L){
        	this.func_70012_b(getOwner().field_70165_t, (getOwner().field_70163_u - getOwner().field_70131_O), getOwner().field_70161_v, this.field_70177_z, this.field_70125_A);
        	
        	// Duration 10 and amplifier 4, reapplied on every update so the effect does not lapse
        	// while the shield is up.
        	getOwner().func_70690_d(new PotionEffect(Potion.field_76444_x.field_76415_H, 10, 4, true));

			// Candidates come from a box grown by 5 on each side, must be closer than 10 by
			// func_70068_e, and must not be the owner.
			AxisAlignedBB area = getOwner().field_70121_D.func_72314_b(5, 5, 5);
			List entities = this.field_70170_p.func_72872_a(Entity.class, area);

			if(entities != null && !entities.isEmpty()){
				Iterator iterator = entities.iterator();
				while(iterator.hasNext()){
					Entity entity = (Entity)iterator.next();
					double distance = getOwner().func_70068_e(entity);

					if(distance < 10D && entity != getOwner()){
						double dx = entity.field_70165_t - getOwner().field_70165_t;
						double dz;

						// Pick a random horizontal direction when the entity sits right on the owner
						for(dz = entity.field_70161_v - getOwner().field_70161_v; dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.5D){
							dx = (Math.random() - Math.random()) * 0.5D;
						}

						entity.field_70160_al = true;
						float length = MathHelper.func_76133_a(-dx * -dx + -dz * -dz);
						float force = 0.4F;
						// Velocity is halved, then 0.4 is added along the horizontal unit vector
						// away from the owner and 0.4 upward, with vertical speed capped at 0.4.
						// For example, a still entity 2 east ends with x speed 0.4 and vertical
						// speed 0.4.
						entity.field_70159_w /= 2D;
						entity.field_70181_x /= 2D;
						entity.field_70179_y /= 2D;
						entity.field_70159_w -= -dx / length * force;
						entity.field_70181_x += force;
						entity.field_70179_y -= -dz / length * force;

						if(entity.field_70181_x > 0.4000000059604645D){
							entity.field_70181_x = 0.4000000059604645D;
						}
					}
				}
			}
			
			if(this.field_70173_aa > lifetime || (getOwner().func_82169_q(2) == null || (getOwner().func_82169_q(2) != null && !(getOwner().func_82169_q(2).func_77973_b() instanceof IIronManArmor)))){
				this.field_70170_p.func_72956_a(getOwner(), "herosuits:ironManShieldDown", 1F, 1F);
				
				this.func_70106_y();
			}
        }else{
        	if(!field_70170_p.field_72995_K)
        		this.func_70106_y();
        }
    }
	
	public void setOwner(EntityPlayer player){
		this.owner = player;
	}
	
	public EntityPlayer getOwner(){
		return this.owner;
	}

	@Override
	public void writeSpawnData(ByteBuf data){
		// The two ints must be read back in this order: lifetime, then the owner's
		// func_145782_y(), with 0 meaning no owner.
		data.writeInt(lifetime);
		
		if(this.owner != null)
			data.writeInt(owner.func_145782_y());
		else
			data.writeInt(0);
	}

	@Override
	public void readSpawnData(ByteBuf data){
		this.lifetime = data.readInt();
		int id = data.readInt();
		
		if(id != 0)
			this.owner = (EntityPlayer)field_70170_p.func_73045_a(id);
	}
	
	@Override
	protected void func_70037_a(NBTTagCompound tagCompund){}

	@Override
	protected void func_70014_b(NBTTagCompound tagCompound){}
	
}
