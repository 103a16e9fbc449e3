/*
 * Creates a collectible that adds its pointValue to a player's ExtendedPlayer points when picked
 * up. Each func_70071_h_ call applies falling, an upward toss from Material.field_151587_i blocks,
 * a pull toward a player found within 8, then movement and damping, and removes the point at age
 * 6000. func_70100_b_ hands over the value, func_70097_a removes the point once pointHealth runs
 * out, and the three counters go to NBT as shorts.
 */
package jx.herosuits.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityPoint extends Entity{	
	public int pointColor;
	public int pointAge;
	public int field_70532_c;
	private int pointHealth = 5;
	public int pointValue;
	private EntityPlayer closestPlayer;
	private int pointTargetColor;

	public EntityPoint(World world){
		super(world);
		func_70105_a(0.25f, 0.25f);
		this.field_70129_M = this.field_70131_O / 2.0f;	
	}
	
	/**
	 * Starts with a random yaw, horizontal speed between -0.2 and 0.2 on each axis, and upward
	 * speed between 0 and 0.4.
	 */
	public EntityPoint(World world, double x, double y, double z, int value){
		super(world);
		func_70105_a(0.5f, 0.5f);
		this.field_70129_M = this.field_70131_O / 2.0f;	
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float)(Math.random() * 360.0);
		this.field_70159_w = ((float)(Math.random() * 0.20000000298023224 - 0.10000000149011612)) * 2.0f;
		this.field_70181_x = ((float)(Math.random() * 0.2)) * 2.0f;
		this.field_70179_y = ((float)(Math.random() * 0.20000000298023224 - 0.10000000149011612)) * 2.0f;
		pointValue = value;
	}
	
	@Override
	protected boolean func_70041_e_(){
        return false;
    }
	
	@Override
    protected void func_70088_a(){}
	
    @SideOnly(Side.CLIENT)
    @Override
    public int func_70070_b(float partialTicks){
        // With brightness fixed at 0.5, the clamps leave it unchanged. The low 8 bits and bits 16
        // to 23 of the packed value are split apart, and 0.5*15*16 = 120 is added to the low part
        // with a cap of 240. For example, 0 becomes 120 and 200 becomes 240, while the high part
        // passes through unchanged.
        float brightness = 0.5f;
        if (brightness < 0.0f){
            brightness = 0.0f;
        }
        if (brightness > 1.0f){
            brightness = 1.0f;
        }
        int packed = super.func_70070_b(partialTicks);
        int blockLight = packed & 255;
        int skyLight = packed >> 16 & 255;
        blockLight += (int)(brightness * 15.0f * 16.0f);
        if (blockLight > 240){
            blockLight = 240;
        }
        return blockLight | skyLight << 16;
    }
    
    @Override
    public void func_70071_h_(){
        super.func_70071_h_();
        if (this.field_70532_c > 0){
            --this.field_70532_c;
        }
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70181_x -= 0.029999999329447746;
        if (this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)).func_149688_o() == Material.field_151587_i){
            this.field_70181_x = 0.20000000298023224;
            this.field_70159_w = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2f;
            this.field_70179_y = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2f;
            this.func_85030_a("random.fizz", 0.4f, 2.0f + this.field_70146_Z.nextFloat() * 0.4f);
        }
        this.func_145771_j(this.field_70165_t, (this.field_70121_D.field_72338_b + this.field_70121_D.field_72337_e) / 2.0, this.field_70161_v);
        double range = 8.0;
        // After a refresh at pointColor p, the next one comes once pointColor exceeds p + 20 -
        // func_145782_y() % 100. That is every 21 calls for a remainder of 0, and every call for a
        // remainder of 20 or more. Even then, the lookup runs only if there is no player yet or
        // the current one is farther than 64 by func_70068_e.
        if (this.pointTargetColor < this.pointColor - 20 + this.func_145782_y() % 100){
            if (this.closestPlayer == null || this.closestPlayer.func_70068_e(this) > range * range){
                this.closestPlayer = this.field_70170_p.func_72890_a(this, range);
            }
            this.pointTargetColor = this.pointColor;
        }
        if (this.closestPlayer != null){
            double dx = (this.closestPlayer.field_70165_t - this.field_70165_t) / range;
            double dy = (this.closestPlayer.field_70163_u + this.closestPlayer.func_70047_e() - this.field_70163_u) / range;
            double dz = (this.closestPlayer.field_70161_v - this.field_70161_v) / range;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Offsets are divided by range, so distance reaches 1 at 8 and the pull fades to 0
            // there. For a player 4 away along x, distance is 0.5, pull is 0.5 squared to 0.25,
            // and x speed gains 0.5/0.5*0.25*0.1 = 0.025.
            double pull = 1.0 - distance;
            if (pull > 0.0){
                pull *= pull;
                this.field_70159_w += dx / distance * pull * 0.1;
                this.field_70181_x += dy / distance * pull * 0.1;
                this.field_70179_y += dz / distance * pull * 0.1;
            }
        }
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        float friction = 0.98f;
        // Horizontal damping is 0.98, or the field_149765_K of the block below times 0.98 while
        // field_70122_E is set. In that case vertical speed is also reversed and scaled by 0.9.
        if (this.field_70122_E){
            friction = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.98f;
        }
        this.field_70159_w *= friction;
        this.field_70181_x *= 0.9800000190734863;
        this.field_70179_y *= friction;
        if (this.field_70122_E){
            this.field_70181_x *= -0.8999999761581421;
        }
        ++this.pointColor;
        ++this.pointAge;
        if (this.pointAge >= 6000){
            this.func_70106_y();
        }
    }
    
    @Override
    public boolean func_70075_an(){
        return false;
    }
    
    public boolean func_70072_I(){
        return this.field_70170_p.func_72918_a(this.field_70121_D, Material.field_151586_h, this);
    }
    
    @Override
    protected void func_70081_e(int amount){
        this.func_70097_a(DamageSource.field_76372_a, amount);
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float damage){
        if (this.func_85032_ar()){
            return false;
        }
        this.func_70018_K();
        // The float damage is subtracted and truncated toward zero. Starting from 5, a hit of 2.5
        // leaves 2 and a second leaves 0, which removes the point. The method returns false either
        // way.
        this.pointHealth -= damage;
        if (this.pointHealth <= 0){
            this.func_70106_y();
        }
        return false;
    }
    
    public void func_70014_b(NBTTagCompound tag){
        // Health is narrowed to a byte and read back masked with 0xFF, so only values from 0 to
        // 255 round-trip.
        tag.func_74777_a("Health", (short)(byte)this.pointHealth);
        tag.func_74777_a("Age", (short)this.pointAge);
        tag.func_74777_a("Value", (short)this.pointValue);
    }
    
    public void func_70037_a(NBTTagCompound tag){
        this.pointHealth = (tag.func_74765_d("Health") & 0xFF);
        this.pointAge = tag.func_74765_d("Age");
        this.pointValue = tag.func_74765_d("Value");
    }
    
    public void func_70100_b_(EntityPlayer player){
        // Pickup needs field_72995_K false, field_70532_c at zero, and the player's field_71090_bL
        // at zero. Setting field_71090_bL to 2 makes this same check refuse other points until it
        // is back at zero.
        if (!this.field_70170_p.field_72995_K && this.field_70532_c == 0 && player.field_71090_bL == 0){
            ExtendedPlayer extProps = ExtendedPlayer.get(player);
            player.field_71090_bL = 2;
            player.field_70170_p.func_72956_a(player, "herosuits:point", 0.5f, 1.0f);
            player.func_71001_a(this, 1);
            extProps.addPlayerPoints(pointValue);
            this.func_70106_y();
        }
    }

    public int getPointValue(){
        return this.pointValue;
    }
}
