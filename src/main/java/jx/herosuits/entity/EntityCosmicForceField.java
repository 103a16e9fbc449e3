/*
 * A field that stays at its owner player's position and, every tick, throws nearby entities up and
 * away from that player. It lasts while the owner is alive, its age stays within lifetime, and the
 * owner's chest armor is an ItemStargirlArmor. Lifetime and the owner's entity id reach the client
 * through the spawn data. Nothing is saved to NBT, so a reloaded field has no owner and the server
 * removes it.
 */
package jx.herosuits.entity;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.item.armor.dc.ItemStargirlArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityCosmicForceField extends Entity implements IEntityAdditionalSpawnData {

    public EntityPlayer owner;
    protected int lifetime;

    public EntityCosmicForceField(World world) {
        super(world);
        this.func_70105_a(2.5F, 2.5F);
    }

    public EntityCosmicForceField(World world, EntityPlayer player, int lifetime) {
        super(world);
        this.func_70105_a(2.5F, 2.5F);
        this.owner = player;
        this.lifetime = lifetime;
        // The field starts at the player's x and z, with y lowered by the player's height. Each
        // tick repeats this placement.
        this.func_70012_b(player.field_70165_t, player.field_70163_u - player.field_70131_O, player.field_70161_v, 0F, 0F);
    }

    @Override
    protected void func_70088_a() { }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70030_z();
        // The field follows a living owner. With no owner, or a dead one, only the server removes
        // it, and the client waits for that removal.
        if(this.getOwner() != null && !this.getOwner().field_70128_L) {
            this.func_70012_b(this.getOwner().field_70165_t, this.getOwner().field_70163_u - this.getOwner().field_70131_O, this.getOwner().field_70161_v, this.field_70177_z, this.field_70125_A);

            // The search reaches 2.5 beyond the owner's box, but only entities at squared distance
            // under 5 (about 2.24 blocks) are pushed.
            AxisAlignedBB box = this.getOwner().field_70121_D.func_72314_b(2.5D, 2.5D, 2.5D);
            List nearby = this.field_70170_p.func_72872_a(Entity.class, box);

            if(nearby != null && !nearby.isEmpty()) {
                Iterator iterator = nearby.iterator();

                while(iterator.hasNext()) {
                    Entity entity = (Entity)iterator.next();
                    double distance = this.getOwner().func_70068_e(entity);
                    if(distance < 5D && entity != this.getOwner()) {
                        double dx = entity.field_70165_t - this.getOwner().field_70165_t;
                        double dz = entity.field_70161_v - this.getOwner().field_70161_v;

                        // Pick a random direction when the entity stands right on the owner
                        for(double distSq = dx * dx + dz * dz; distSq < 0.0001D; distSq = dx * dx + dz * dz) {
                            dx = (Math.random() - Math.random()) * 0.5D;
                            dz = (Math.random() - Math.random()) * 0.5D;
                        }

                        entity.field_70160_al = true;
                        // The loop above keeps dx and dz from both being near zero, so length is
                        // nonzero for the divisions below.
                        float length = MathHelper.func_76133_a(-dx * -dx + -dz * -dz);
                        float strength = 0.4F;
                        // Motion is halved, then 0.4 is added away from the owner and upward. For
                        // example, an entity 1 block east (dx 1, dz 0) gets motionX / 2 + 0.4 and
                        // motionY / 2 + 0.4, with motionY capped at 0.4.
                        entity.field_70159_w /= 2.0D;
                        entity.field_70181_x /= 2.0D;
                        entity.field_70179_y /= 2.0D;
                        // Subtracting -dx / length is the same as adding dx / length, so the push
                        // points away from the owner.
                        entity.field_70159_w -= -dx / length * strength;
                        entity.field_70181_x += strength;
                        entity.field_70179_y -= -dz / length * strength;

                        if(entity.field_70181_x > 0.4000000059604645D)
                            entity.field_70181_x = 0.4000000059604645D;
                    }
                }
            }

            // The field ends when its age passes lifetime, or when armor index 2 is empty or holds
            // anything else.
            if(this.field_70173_aa > lifetime || this.getOwner().func_82169_q(2) == null || (this.getOwner().func_82169_q(2) != null && !(this.getOwner().func_82169_q(2).func_77973_b() instanceof ItemStargirlArmor)))
                this.func_70106_y();
        } else if(!this.field_70170_p.field_72995_K)
            this.func_70106_y();
    }

    public void setOwner(EntityPlayer player) {
        this.owner = player;
    }

    public EntityPlayer getOwner() {
        return owner;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(this.lifetime);
        // 0 is sent to mean no owner, and readSpawnData skips the lookup for it.
        if(this.owner != null)
            buffer.writeInt(this.owner.func_145782_y());
        else buffer.writeInt(0);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        this.lifetime = buffer.readInt();
        int id = buffer.readInt();
        // The id is looked up in the client world and cast to a player.
        if(id != 0)
            this.owner = (EntityPlayer) this.field_70170_p.func_73045_a(id);
    }

    @Override
    protected void func_70037_a(NBTTagCompound tagCompund) { }

    @Override
    protected void func_70014_b(NBTTagCompound tagCompound) { }
}
