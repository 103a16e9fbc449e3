/*
 * A thrown projectile that hurts the first living entity it hits by a fixed amount and is removed
 * on any impact. It sends field_70192_c's id through spawn data in the same way as the thrown
 * hammer. Each tick it is removed on the server once it is 200 ticks old or field_70192_c is gone,
 * and it emits a trail of eight particles along its motion.
 */
package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.item.HeroSuitsItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityShootingStar extends EntityThrowable implements IEntityAdditionalSpawnData
{
	/**
	 * Set from the constructor's player argument or through readSpawnData; func_70071_h_ removes
	 * the projectile when this is null.
	 */
	EntityLivingBase field_70192_c;
	/**
	 * Passed unchanged as the hit amount to func_70097_a.
	 */
	float damage;
	
	
	public EntityShootingStar(World world) {
		super(world);
	}
	
    public EntityShootingStar(World world, EntityLivingBase player, float damage) {
    	super(world, player);
    	this.field_70192_c=player;
    	this.damage=damage;
    }
	 
	protected float func_70182_d(){
	    return 3F;
	}
	 
    protected float func_70185_h(){
        return 0F;
    }
    
    @Override
    public void writeSpawnData(ByteBuf buffer) {
    	int id=-1;
    	if(this.field_70192_c!=null)
    	{
    		id=this.field_70192_c.func_145782_y();
    	}
        buffer.writeInt(id);
    }
    @Override
    public void readSpawnData(ByteBuf additionalData) {
    	int id=additionalData.readInt();
    	try
    	{
    		if(id>=0)
    		{
    			// A non-living entity makes the cast throw; the exception is swallowed and the
    			// field stays unset.
    			this.field_70192_c=(EntityLivingBase) this.field_70170_p.func_73045_a(id);
    		}
    	}
    	catch(Exception e)
    	{
    		//NOP
    	}
    }
    
    @Override
    protected void func_70184_a(MovingObjectPosition mObj) {
    	// The hit is checked against func_85052_h(), not field_70192_c.
    	EntityLivingBase player = this.func_85052_h();
    	if (mObj.field_72308_g != null) {
            if (mObj.field_72308_g == player)
            {
                this.func_70106_y();
            }
            else if (mObj.field_72308_g instanceof EntityLivingBase) {
                EntityLivingBase entity = (EntityLivingBase)mObj.field_72308_g;
                entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
                // Chance of an effect is 25%; within that, 70% gives Potion.field_76440_q and 30%
                // gives dazed. Overall that is 17.5% and 7.5%, each lasting 60 ticks at level 0.
                if (field_70146_Z.nextFloat() < 0.25f)
                {
	                if (field_70146_Z.nextFloat() < 0.7f)
	                {
	                	entity.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H,60,0,true));
	                }
	                else 
	                {
	                	entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H,60,0,true));
	                }
                }
                // Only when field_70122_E is true is 1.0 taken off the vertical motion.
                if(entity.field_70122_E){
                	entity.field_70181_x -= 1.0D;
                }

                if(entity instanceof EntityPlayer){
                	EntityPlayer hitPlayer = (EntityPlayer)entity;
                	// For an EntityPlayerMP, its current motion is sent in an
                	// S12PacketEntityVelocity through field_71135_a.
                	if (hitPlayer instanceof EntityPlayerMP)
                	{
                		EntityPlayerMP mp = (EntityPlayerMP)hitPlayer;
	                	mp.field_71135_a.
	                    func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
                	}
                }
                // Every branch of this method calls func_70106_y, so the projectile never survives
                // an impact.
                this.func_70106_y();
            }
            else
            {
                this.func_70106_y();
            } 
        }
        else
        {
            this.func_70106_y();
        }
    }        
    
    @Override
	public void func_70071_h_(){
    	super.func_70071_h_();
        // Done only on the server; the particle loop below still runs in this tick.
        if ((this.field_70173_aa > 200 || this.field_70192_c==null || this.field_70192_c.field_70128_L) && !this.field_70170_p.field_72995_K) 
        {
            this.func_70106_y();
        } 
        // Places particles at i/4 of the motion for i = 0..7, which covers 0 to 1.75 motion steps
        // ahead. Each axis of the particle velocity is the motion plus a random amount in [-0.25,
        // 0.25).
        for (int i=0; i<8; i++)
        {
            this.field_70170_p.func_72869_a("iconcrack_" + 
            Item.func_150891_b(HeroSuitsItems.itemShootingStar) + 
            "_" + 0, 
            this.field_70165_t+field_70159_w*i/4.0, 
            this.field_70163_u+field_70181_x*i/4.0, 
            this.field_70161_v+field_70179_y*i/4.0, 
            this.field_70159_w+(field_70146_Z.nextDouble()-0.5)/2.0, 
            this.field_70181_x+(field_70146_Z.nextDouble()-0.5)/2.0, 
            this.field_70179_y+(field_70146_Z.nextDouble()-0.5)/2.0);
        }
	}
}
