package jx.herosuits.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuitsUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;

/**
 * Server-to-client message that pulls an entity, normally the player who fired a line, towards a
 * hook point. The player moves on its own client, so the pull is applied there.
 */
public class PacketGrapplingHook implements IMessage, IMessageHandler<PacketGrapplingHook, IMessage>
{

    private int dimension;
    private int entityId;
    private double hookX;
    private double hookY;
    private double hookZ;
    private float speed;

    public PacketGrapplingHook()
    {
    }

    public PacketGrapplingHook(Entity entity, double hookX, double hookY, double hookZ, float speed)
    {
        this.dimension = entity.field_70170_p.field_73011_w.field_76574_g;
        this.entityId = entity.func_145782_y();
        this.hookX = hookX;
        this.hookY = hookY;
        this.hookZ = hookZ;
        this.speed = speed;
    }

    @Override
    public void toBytes(ByteBuf buffer)
    {
        buffer.writeInt(dimension);
        buffer.writeInt(entityId);
        buffer.writeDouble(hookX);
        buffer.writeDouble(hookY);
        buffer.writeDouble(hookZ);
        buffer.writeFloat(speed);
    }

    @Override
    public void fromBytes(ByteBuf buffer)
    {
        dimension = buffer.readInt();
        entityId = buffer.readInt();
        hookX = buffer.readDouble();
        hookY = buffer.readDouble();
        hookZ = buffer.readDouble();
        speed = buffer.readFloat();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(PacketGrapplingHook message, MessageContext ctx)
    {
        Minecraft mc = FMLClientHandler.instance().getClient();
        WorldClient world = mc.field_71441_e;
        Entity entity = message.entityId == mc.field_71439_g.func_145782_y() ? mc.field_71439_g : world.func_73045_a(message.entityId);
        if (entity == null)
        {
            return null;
        }

        // Closer than one block the pull stops, so the entity is not flung past the hook. The
        // motion is replaced, not added to, so the entity travels straight at the hook.
        if (HeroSuitsUtils.setMotionTowards(entity, message.hookX, message.hookY, message.hookZ, message.speed))
        {
            entity.field_70143_R = 0;
        }
        return null;
    }
}
