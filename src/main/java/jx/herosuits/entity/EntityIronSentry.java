/*
 * Creates a creature tied to the player it was made for and drives it through the AI tasks set up
 * in initAITasks. The owner's name lives in watcher slot 19: setOwner and setOwnerName write it
 * there, and both saving and the interaction check in func_70085_c read it back from that slot
 * rather than from the owner field. Because of this, the name survives a reload even though the
 * owner reference does not.
 */
package jx.herosuits.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityIronSentry extends EntityCreature implements IEntityOwnable{
	protected EntityPlayer owner;
	
	public EntityIronSentry(World world) {
		super(world);
		initAITasks();
	}
	
	/**
	 * Needs a non-null owner, since setOwner and the positioning call both read from it. The
	 * sentry takes the owner's coordinates, lowered by func_70033_W(), and the owner's two angle
	 * fields.
	 */
	public EntityIronSentry(World world, EntityPlayer owner){
		this(world);
		this.owner = owner;
		setOwner(owner);
		initAITasks();
		
		 this.func_70012_b(owner.field_70165_t, (owner.field_70163_u - owner.func_70033_W()), owner.field_70161_v, owner.field_70177_z, owner.field_70125_A);
		 
		 for(int i = 1; i <= 4; i++){
	            this.func_96120_a(i, 200.0F);
	        }
	}
	
	@Override
	protected void func_110147_ax(){
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);  
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);      
	}
	 
    /**
     * field_70714_bg gets the watch and idle-look tasks, and field_70715_bh gets the retaliation
     * and nearest-target tasks. The target search is limited to EntityLiving instances that pass
     * IMob.field_82192_a.
     */
    protected void initAITasks() {
        this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityLivingBase.class, 16F));
        this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, false, true, IMob.field_82192_a));
    }
    
    @Override
    protected void func_70088_a(){
    	// Slot 19 must be registered before setOwnerName or any reader uses it; it starts as an
    	// empty string when owner is null.
    	super.func_70088_a();
        // Watcher slot 19 holds the owner's name
        this.field_70180_af.func_75682_a(19, this.owner != null ? String.valueOf(this.owner.func_146103_bH().getName()) : "");
    }
    
    public void setOwnerName(String name){
        this.field_70180_af.func_75692_b(19, name);
    }
    
    @Override
    public void func_70071_h_(){
    	super.func_70071_h_();
    	// Strikes the target only when it is closer than 0.8 by func_70068_e, func_70685_l passes,
    	// and func_72820_D() is a multiple of 80. That gives at most one hit per 80 counts, for
    	// example at 160 and again at 240.
    	if(func_70638_az() != null && func_70068_e(func_70638_az()) < 0.8f &&  func_70685_l(func_70638_az())){
    		if(field_70170_p.func_72820_D() % 80 == 0)
    			func_70652_k(func_70638_az());
    	}
        this.field_70143_R = 0.0F;
    }
    
    @Override
    public boolean func_70085_c(EntityPlayer player){
    	// All work happens only where field_72995_K is false, and the method returns true in every
    	// case, whether or not anything was handed back.
    	if(player != null && !player.field_70170_p.field_72995_K){
    		ItemStack thisChest = this.func_71124_b(3);
    		ItemStack chest = player.func_82169_q(2);
    		ChatComponentText access = new ChatComponentText("Unauthorized Access!");
    		
    		if(thisChest != null){
	    		// Owner match is by name, so the owner still matches after a respawn, relog or reload.
	    		if(player.func_146103_bH().getName().equals(this.field_70180_af.func_75681_e(19))){
	    			if(chest == null){
	    				// Only an owner with an empty chest slot gets the item back, the stack
	    				// itself, and the sentry is removed.
	    				player.func_70062_b(3, thisChest);
	    				this.func_70106_y();              			
	    			}
	    		}else{
	            	player.func_145747_a(access);
	            }    			
    		}
    	}
    	return true;
    }
    
    @Override
    public void func_70109_d(NBTTagCompound nbt){
        super.func_70109_d(nbt);
        nbt.func_74778_a("Owner", this.field_70180_af.func_75681_e(19));
    }
    
    @Override
    public void func_70020_e(NBTTagCompound nbt){
        super.func_70020_e(nbt);
        // Loading restores only the name, so owner stays null and getOwner and func_70902_q return
        // null until setOwner runs. The name check in func_70085_c still works.
        setOwnerName(nbt.func_74779_i("Owner"));
    }
    
    @Override
    public String func_152113_b(){
        return null;
    }
    
    @Override
    public Entity func_70902_q(){
        return this.getOwner();
    }
	
	public void setOwner(EntityPlayer player){
		this.owner = player;
        setOwnerName(player.func_146103_bH().getName());		
	}
	
	public EntityPlayer getOwner(){
		return this.owner;
	}
	
    @Override
    protected boolean func_70650_aV(){
        return true;
    }
    
    @Override
    public boolean func_110164_bC(){
        return false;
    }
    
    @Override
    protected boolean func_70041_e_(){
        return false;
    }
    
    @Override
    protected boolean func_70692_ba(){
        return false;
    }
 
}
