/*
 * A thrown projectile that flies out along a vector taken from field_70192_c, turns back toward
 * field_70192_c, and hands back an ItemStack of dropItem when it is caught or gives up. The
 * constructor stores field_70192_c, the item and a charged flag, and writeSpawnData and
 * readSpawnData pass field_70192_c's id so the receiving side can look the same entity up. Each
 * call of func_70071_h_ steers the motion fields outward until returning is set and homes in on
 * field_70192_c after that. func_70184_a decides what an impact does: a catch, damage to a living
 * entity, or a stop followed by the return.
 */
package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.entity.EntityLightningBoltPS;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityMjolnir extends EntityThrowable implements IEntityAdditionalSpawnData
{
	int targetID = 0;
	/**
	 * Set from the constructor's player argument, or by readSpawnData; func_70071_h_ treats null
	 * here as a reason to drop the item.
	 */
	EntityLivingBase field_70192_c;
	/**
	 * Once true it stays true: it is set by impacts that do not end the flight and by
	 * func_70071_h_ after 35 ticks, and it switches steering to homing.
	 */
	public boolean returning;
	Item dropItem;
	/**
	 * Cleared on the first charged living hit, so only that hit gets the lightning, the dazed
	 * effect and the ×4 damage.
	 */
	boolean charged;
	private int inBlockTicks;
	
	
	/**
	 * Leaves field_70192_c and dropItem unset; field_70192_c can still be filled in by
	 * readSpawnData.
	 */
	public EntityMjolnir(World world) {
		super(world);
	}
	
    public EntityMjolnir(World world, EntityLivingBase player, Item dropItem, boolean isCharged) {
    	super(world, player);
    	this.field_70192_c=player;
    	this.dropItem=dropItem;
    	this.charged=isCharged;
    	this.inBlockTicks=0;
    }
	 
	protected float func_70182_d(){
	    return 3F;
	}
	 
    protected float func_70185_h(){
        return 0F;
    }
    
    @Override
    public void writeSpawnData(ByteBuf buffer) {
    	// -1 means no entity, and readSpawnData skips any negative id.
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
    			// If the id resolves to an entity that is not an EntityLivingBase, the cast
    			// throws, the exception is swallowed, and field_70192_c stays as it was.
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
        EntityLivingBase player = this.field_70192_c;
          if (mObj.field_72308_g != null) {
              // The item goes back to field_70192_c, which is cast to EntityPlayer here, so this
              // path needs that entity to be a player.
              if (mObj.field_72308_g == player) {
                  HeroSuitsUtils.dropItemOnPlayer((EntityPlayer)player, new ItemStack(this.dropItem));
                  this.func_70106_y();
              }
              else
              {
                  // Another player catches it only when all three checks pass: isMjolnirWorthy,
                  // func_70093_af() true and func_71045_bC() null.
                  if (mObj.field_72308_g instanceof EntityPlayer && HeroSuitsUtils.isMjolnirWorthy((EntityPlayer) mObj.field_72308_g) && ((EntityPlayer) mObj.field_72308_g).func_70093_af() && ((EntityPlayer) mObj.field_72308_g).func_71045_bC()==null)
                  {
                	  HeroSuitsUtils.dropItemOnPlayer((EntityPlayer)mObj.field_72308_g, new ItemStack(this.dropItem));
                      this.func_70106_y();
                  }
                  else
                  {
                	  if (mObj.field_72308_g instanceof EntityLivingBase) {
                          EntityLivingBase entity = (EntityLivingBase)mObj.field_72308_g;
                          // Example: an uncharged hit deals 4 × 1 = 4; a charged hit deals 4 × 4 =
                          // 16.
                          float multiplier=1;
                          if (this.charged)
                          {
                              this.field_70170_p.func_72942_c(new EntityLightningBoltPS(field_70170_p, this.field_70192_c, entity.field_70165_t + 0.5, entity.field_70163_u+0.5, entity.field_70161_v + 0.5));
                              entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H,80,0));
                              multiplier=4f;
                              this.charged=false;
                          }
                          entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4F*multiplier);
                          // func_70106_y is not called, so after a hit the projectile keeps flying
                          // and heads back.
                          this.returning = true;
                      }
                      else
                      {
                          // A non-living entity was hit, so motion is zeroed and the homing in
                          // func_70071_h_ brings it back.
                          this.field_70159_w = 0.0;
                          this.field_70181_x = 0.0;
                          this.field_70179_y = 0.0;
                          this.returning = true;
                      }
                  }
              }
          }
          else
          {
              this.field_70159_w = 0.0;
              this.field_70181_x = 0.0;
              this.field_70179_y = 0.0;
              this.returning = true;
          }
      }
    
    @Override
   public void func_70071_h_() {
	   super.func_70071_h_();
       // Server side only: after 500 ticks, or when field_70192_c is missing or has field_70128_L
       // set, the item is dropped in the world at the current position.
       if ((this.field_70173_aa > 500 || this.field_70192_c==null || this.field_70192_c.field_70128_L) && !this.field_70170_p.field_72995_K) {
           EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(this.dropItem));
           this.field_70170_p.func_72838_d(item);
           this.func_70106_y();
       }
       if (this.field_70173_aa > 35) {
           this.returning = true;
       }
       if (this.field_70192_c != null) {
           double speed = 0.8;
           // Outbound motion is replaced each tick by the normalized vector times 0.8, so speed
           // stays at 0.8.
           if (!this.returning) {
               Vec3 looking = this.field_70192_c.func_70040_Z().func_72432_b();
               this.field_70159_w = looking.field_72450_a * speed;
               this.field_70181_x = looking.field_72448_b * speed;
               this.field_70179_y = looking.field_72449_c * speed;
           }
           else {
               // Each offset is divided by d/2 and added on top of the existing motion, so the
               // pull builds up over ticks; e.g. d = 4 and dx = 2 give 2 / 2 = 1, which adds 0.8
               // to field_70159_w.
               double d = this.func_70068_e(this.field_70192_c);
               double dx = this.field_70192_c.field_70165_t - this.field_70165_t;
               // Aims at the bottom of field_70192_c's bounding box plus 0.6 of field_70131_O.
               double dy = this.field_70192_c.field_70121_D.field_72338_b + this.field_70192_c.field_70131_O * 0.6 - this.field_70163_u;
               double dz = this.field_70192_c.field_70161_v - this.field_70161_v;
               dx /= d / 2.0;
               dy /= d / 2.0;
               dz /= d / 2.0;
               this.field_70159_w += dx * speed;
               this.field_70181_x += dy * speed;
               this.field_70179_y += dz * speed;
           }
       }
       
       Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
       Vec3 end = Vec3.func_72443_a(this.field_70165_t+this.field_70159_w, this.field_70163_u+this.field_70181_x,this.field_70161_v+this.field_70179_y);
       // Traces from the current position to where the motion will carry it this tick; only the
       // result's type is used below.
       MovingObjectPosition hit = this.field_70170_p.func_72933_a(start, end);
       start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
       end = Vec3.func_72443_a(this.field_70165_t+this.field_70159_w, this.field_70163_u+this.field_70181_x,this.field_70161_v+this.field_70179_y);

       if (hit != null)
       {
           end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
       }
       // Count consecutive ticks the path ahead is blocked by a block
       if (hit!=null) {
           // A null trace leaves the counter as it is; only a non-block hit resets it.
           if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
               this.inBlockTicks++;
           }
           else
           {
               this.inBlockTicks=0;
           }
       }
       // Past 30 counted ticks, the item goes to a living field_70192_c on either side; if there
       // is none, the server drops it in the world.
       if (this.inBlockTicks>30)
       {
           if (this.field_70192_c!=null && !this.field_70192_c.field_70128_L) {
               HeroSuitsUtils.dropItemOnPlayer((EntityPlayer)this.field_70192_c, new ItemStack(this.dropItem));
               this.func_70106_y();
           }
           else if (!this.field_70170_p.field_72995_K) {
               EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(this.dropItem));
               this.field_70170_p.func_72838_d(item);
               this.func_70106_y();
           }
       }

   }
}
