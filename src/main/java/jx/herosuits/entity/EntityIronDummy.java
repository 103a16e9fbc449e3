/*
 * A suit-holding living entity that swaps its four armor pieces once with a player wearing four
 * IIronManArmor pieces, then flies away. It ignores damage, collisions, pushes, sounds, drops and
 * experience, and never despawns. Server-side counters drive its life. After 900 idle ticks it
 * marks itself swapped and starts rising, and after 100 rising ticks it is removed. A swap starts
 * the rise at once. While falling or rising it spawns flame particles below itself.
 */
package jx.herosuits.entity;

import jx.herosuits.item.armor.marvel.IIronManArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityIronDummy extends EntityLiving {

    /**
     * True while rising. It is set by the timeout or by a swap, and nothing here clears it.
     */
    public boolean ascend;
    /**
     * Once this is true, interaction does nothing.
     */
    public boolean swapped;
    /**
     * Server-only tick counters: despawnTimer counts until the rise starts, and ascendTimer counts
     * during the rise.
     */
    public int despawnTimer;
    public int ascendTimer;

    public EntityIronDummy(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.ascend = false;
        this.swapped = false;
        this.despawnTimer = 0;
        this.ascendTimer = 0;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }
    
    protected boolean func_70650_aV() {
    	return true;
    }
    
	protected int func_70693_a(EntityPlayer p_70693_1_)
	{
	    return 0;
	}

	/**
	 * Returns true if this entity should push and be pushed by other entities when colliding.
	 */
	public boolean func_70104_M()
	{
	    return false;
	}

    protected void func_82167_n(Entity target) { }
    
	protected void func_85033_bc() { }

    public void func_70636_d() {

        super.func_70636_d();

        if(this.ascend == false) {
            // Flames appear only while airborne and falling, 8 per tick. They spread over 1.2
            // times the width (about ±0.36 for width 0.6) and start from 1.5 below posY, up to a
            // quarter of the height higher.
            if(!this.field_70122_E && this.field_70181_x < 0) {
                for(int i = 0; i < 8; i++) {
                    this.field_70170_p.func_72869_a("flame", this.field_70165_t + (field_70170_p.field_73012_v.nextDouble() - 0.5D) * (this.field_70130_N * 1.2D), this.field_70163_u + field_70170_p.field_73012_v.nextDouble() * (this.field_70131_O / 4.0D) - 1.5D, this.field_70161_v + (field_70170_p.field_73012_v.nextDouble() - 0.5D) * (this.field_70130_N * 1.2D), 0.0D, 0.0D, 0.0D);
                }
            }
        } else {
            // The upward boost is +0.14 per tick for the first 30 counted rising ticks, then +0.8
            // per tick.
            if(this.ascendTimer < 30)
                this.field_70181_x += 0.14D;
            else
                this.field_70181_x += 0.8D;

            for(int i = 0; i < 8; i++) {
                this.field_70170_p.func_72869_a("flame", this.field_70165_t + (field_70170_p.field_73012_v.nextDouble() - 0.5D) * (this.field_70130_N * 1.2D), this.field_70163_u + field_70170_p.field_73012_v.nextDouble() * (this.field_70131_O / 4.0D) - 1.5D, this.field_70161_v + (field_70170_p.field_73012_v.nextDouble() - 0.5D) * (this.field_70130_N * 1.2D), 0.0D, 0.0D, 0.0D);
            }
        }
    }

	protected boolean func_70041_e_() {
	    return false;
	}

	protected void func_70069_a(float p_70069_1_) { }
	protected void func_70064_a(double p_70064_1_, boolean p_70064_3_) { }

	@Override
	public boolean func_145773_az() {
	    return true;
	}
	
	/**
	 * Ignores all incoming damage.
	 */
	public boolean func_70097_a(DamageSource damageSource, float amount)
	{
	    return false;
	}

    public void func_70071_h_() {
        super.func_70071_h_();
        // The counters only move on the server.
        if(!this.field_70170_p.field_72995_K) {
            if(!this.ascend)
                this.despawnTimer++;
            else this.ascendTimer++;
        }
        // At 900 ticks the dummy locks itself against swaps and starts rising. From then on
        // despawnTimer stops counting.
        if(this.despawnTimer >= 900) {
            this.swapped = true;
            this.ascend = true;
        }
        // After 100 rising ticks the dummy is removed, whether the rise came from the timeout or
        // from a swap.
        if(this.ascendTimer >= 100)
            this.func_70106_y();
    }

	public boolean func_70652_k(Entity p_70652_1_)
	{
	    return false;
	}

    protected String func_70639_aQ() {
        return null;
    }

    protected String func_70621_aR() {
        return null;
    }

	protected String func_70673_aS() {
	    return null;
	}

	protected Item func_146068_u() {
	    return null;
	}

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        // Entity equipment slots 4 to 1 (head to feet) are matched with player armor indices 3 to
        // 0.
        if(!this.swapped && player != null) {
            ItemStack thisMask = this.func_71124_b(4);
            ItemStack thisChest = this.func_71124_b(3);
            ItemStack thisPants = this.func_71124_b(2);
            ItemStack thisBoots = this.func_71124_b(1);
            ItemStack mask = player.func_82169_q(3);
            ItemStack chest = player.func_82169_q(2);
            ItemStack pants = player.func_82169_q(1);
            ItemStack boots = player.func_82169_q(0);

            ChatComponentText access = new ChatComponentText("Unauthorized Access!");

            // Only a fully suited dummy reacts. A player not wearing all four IIronManArmor pieces
            // gets the chat message, and nothing is sent when the dummy lacks a piece.
            if(thisMask != null && thisChest != null && thisPants != null && thisBoots != null) {
                if(mask != null && mask.func_77973_b() instanceof IIronManArmor && chest != null && chest.func_77973_b() instanceof IIronManArmor && pants != null && pants.func_77973_b() instanceof IIronManArmor && boots != null && boots.func_77973_b() instanceof IIronManArmor) {
                    this.swapped = true;
                    ItemStack maskCopy = mask.func_77946_l();
                    ItemStack chestCopy = chest.func_77946_l();
                    ItemStack pantsCopy = pants.func_77946_l();
                    ItemStack bootsCopy = boots.func_77946_l();

                    player.func_70062_b(4, null);
                    player.func_70062_b(3, null);
                    player.func_70062_b(2, null);
                    player.func_70062_b(1, null);

                    // Both sides get new one-item stacks built from the item alone, so the damage
                    // and tag data of the old stacks are not carried over.
                    player.func_70062_b(4, new ItemStack(thisMask.func_77973_b()));
                    player.func_70062_b(3, new ItemStack(thisChest.func_77973_b()));
                    player.func_70062_b(2, new ItemStack(thisPants.func_77973_b()));
                    player.func_70062_b(1, new ItemStack(thisBoots.func_77973_b()));

                    this.func_70062_b(4, new ItemStack(maskCopy.func_77973_b()));
                    this.func_70062_b(3, new ItemStack(chestCopy.func_77973_b()));
                    this.func_70062_b(2, new ItemStack(pantsCopy.func_77973_b()));
                    this.func_70062_b(1, new ItemStack(bootsCopy.func_77973_b()));

                    // The rise begins at once, and swapped blocks any second swap.
                    this.ascend = true;
                } else player.func_145747_a(access);
            }
        }
        // The interaction counts as handled in every case.
        return true;
    }

    protected boolean func_70692_ba() {return false;}
}
