/*
 * A short-lived marker entity tied to a living owner, with a flag for first-person display. It has
 * no movement or physics of its own and only checks each tick whether to remove itself. It draws
 * only in render pass 1 and is never written to saved data.
 */
package jx.herosuits.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityAfterImage extends Entity {

    public EntityLivingBase owner;
    public boolean showInFirst;

    public EntityAfterImage(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
        this.field_70158_ak = true;
        this.field_70155_l = 10.0D;
    }

    public EntityAfterImage(World world, EntityLivingBase owner, boolean showInFirst) {
        this(world);
        this.owner = owner;
        this.showInFirst = showInFirst;
        this.field_70158_ak = true;
        this.field_70155_l = 10.0D;
    }

    @Override
    public void func_70071_h_() {
        // The entity dies once it is older than 10 ticks. It also dies at once if it was built
        // without an owner, because the one-argument constructor leaves owner null.
        if (this.field_70173_aa > 10 || this.owner == null || this.owner.field_70128_L)
            this.func_70106_y();
    }

    @Override
    public boolean shouldRenderInPass(int pass) {
        return pass == 1;
    }

    @Override
    public int func_70070_b(float p_70070_1_) {
        return 15728880;
    }

    @Override
    public void func_70088_a() { }

    @Override
    public boolean func_70039_c(NBTTagCompound p_70039_1_) {
        return false;
    }

    @Override
    public void func_70037_a(NBTTagCompound p_70037_1_) { }

    @Override
    public void func_70014_b(NBTTagCompound p_70014_1_) { }
}
