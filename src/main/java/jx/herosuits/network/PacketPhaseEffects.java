/*
 * Spawns after-image copies of a living entity on the client. The server sends the entity's
 * dimension, id and a count. onMessage resolves the entity and adds that many EntityAfterImage
 * objects to its world, each placed near the entity with a small random offset.
 */
package jx.herosuits.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import jx.herosuits.entity.EntityAfterImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.EntityLivingBase;

public class PacketPhaseEffects implements IMessage, IMessageHandler<PacketPhaseEffects, IMessage>
{

    private int dimension;
    private int entityId;
    /**
     * Number of after-images to spawn; zero or a negative value spawns none.
     */
    private int effectCount;

    public PacketPhaseEffects()
    {
    }

    public PacketPhaseEffects(EntityLivingBase entity, int effectCount)
    {
        this.dimension = entity.field_70170_p.field_73011_w.field_76574_g;
        this.entityId = entity.func_145782_y();
        this.effectCount = effectCount;
    }

    @Override
    public void toBytes(ByteBuf buffer)
    {
        // Three ints, 12 bytes, read back by fromBytes in the same order.
        buffer.writeInt(dimension);
        buffer.writeInt(entityId);
        buffer.writeInt(effectCount);
    }

    @Override
    public void fromBytes(ByteBuf buffer)
    {
        dimension = buffer.readInt();
        entityId = buffer.readInt();
        effectCount = buffer.readInt();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(PacketPhaseEffects message, MessageContext ctx)
    {
        Minecraft mc = FMLClientHandler.instance().getClient();
        WorldClient world = mc.field_71441_e;
        EntityLivingBase player = getEntityByID(message.entityId, mc, world);
        // An id that resolves to nothing ends the handler without spawning anything.
        if(player == null)
        {
            return null;
        }

        for(int i = 0; i < message.effectCount; i++)
        {
            EntityAfterImage afterImage = new EntityAfterImage(world, player, false);
            // Each offset is (a random value in [0, 1) minus 0.5) divided by a factor. Horizontal
            // jitter stays within ±0.125 and vertical within about ±0.028; a draw of 0.9 gives
            // +0.1 on x.
            afterImage.func_70012_b(player.field_70169_q + (world.field_73012_v.nextDouble() - 0.5D) / 4.0D, player.field_70167_r + (world.field_73012_v.nextDouble() - 0.5D) / 18.0D , player.field_70166_s + (world.field_73012_v.nextDouble() - 0.5D) / 4.0D, player.field_70126_B, player.field_70127_C);
            player.field_70170_p.func_72838_d(afterImage);
        }
        return null;
    }

    @SideOnly(Side.CLIENT)
    private EntityLivingBase getEntityByID(int id, Minecraft mc, WorldClient world)
    {
        // A null lookup passes through the cast and is caught by the null check in onMessage, but
        // a non-living entity would throw ClassCastException.
        return (EntityLivingBase) (id == mc.field_71439_g.func_145782_y() ? mc.field_71439_g : world.func_73045_a(id));
    }
}
