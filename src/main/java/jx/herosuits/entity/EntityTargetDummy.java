/*
 * Creates a living target that carries no items, ignores everything passed to func_70097_a, and
 * removes itself once field_70173_aa passes 200. Each func_70636_d call zeroes its motion and
 * scans living entities within a margin of 16 around it.
 */
package jx.herosuits.entity;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityTargetDummy extends EntityLivingBase{

	public EntityTargetDummy(World world){
		super(world);
		func_70105_a(0.5f, 0.5f);
	}
	
	public EntityTargetDummy(World world, double x, double y, double z){
		super(world);
		this.field_70155_l = 10.0D;
		func_70105_a(0.5f, 0.5f);
		func_70107_b(x, y, z);
		this.field_70129_M = 0;
	}
	
	@Override
	public void func_70636_d(){
		// Motion is zeroed at the start of every call, before the age check and the scan.
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
		
		if(field_70173_aa > 200)
			func_70106_y();
		
		AxisAlignedBB area = field_70121_D.func_72314_b(16, 16, 16);
		List entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, area);
		
		if(entities != null && !entities.isEmpty()){
			for(Iterator iterator = entities.iterator(); iterator.hasNext();){
				EntityLivingBase entity = (EntityLivingBase)iterator.next();
				
				double distance = this.func_70068_e(entity);
				
				if(distance < 32){
					this.func_70097_a(DamageSource.func_76354_b(this, entity), 0);
				}
			}
		}
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float damage){
		return false;
	}
	
	@Override
	protected void func_70069_a(float par1){}
	
	@Override
	public ItemStack func_70694_bm(){
		return null;
	}

	@Override
	public ItemStack func_71124_b(int slot){
		return null;
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack){}

	/**
	 * Returns null rather than an array, so any caller of func_70035_c must handle null.
	 */
	@Override
	public ItemStack[] func_70035_c(){
		return null;
	}
	
}
