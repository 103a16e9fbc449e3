// Part of the stand-in for Minecraft/Forge (not the real game): writes strings and item stacks into message bytes.
package cpw.mods.fml.common.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import cpw.mods.fml.common.registry.GameRegistry;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// Writes a plain four-byte int length with no size check, where FML writes a VarInt length
		// and rejects strings too long for it.
		to.writeInt(bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		byte[] bytes = new byte[from.readInt()];
		from.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** Form: a flag byte (0 = null), the item's name, count, damage, then a flag byte and the NBT tag. */
	public static void writeItemStack(ByteBuf to, ItemStack stack)
	{
		if (stack == null || stack.func_77973_b() == null)
		{
			to.writeByte(0);
			return;
		}
		to.writeByte(1);
		// Sends the item by registry name with int count and damage, where Minecraft sends a
		// numeric item id, a byte count and a short damage.
		writeUTF8String(to, String.valueOf(GameRegistry.nameOf(stack.func_77973_b())));
		to.writeInt(stack.field_77994_a);
		to.writeInt(stack.func_77960_j());
		NBTTagCompound tag = stack.func_77978_p();
		to.writeByte(tag == null ? 0 : 1);
		if (tag != null)
		{
			try
			{
				tag.write(new ByteBufOutputStream(to));
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	public static ItemStack readItemStack(ByteBuf from)
	{
		if (from.readByte() == 0)
		{
			return null;
		}
		Item item = GameRegistry.findItem(readUTF8String(from));
		int count = from.readInt();
		int damage = from.readInt();
		NBTTagCompound tag = null;
		if (from.readByte() != 0)
		{
			tag = new NBTTagCompound();
			try
			{
				tag.read(new ByteBufInputStream(from));
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}
		if (item == null)
		{
			return null;
		}
		ItemStack stack = new ItemStack(item, count, damage);
		stack.func_77982_d(tag);
		return stack;
	}
}
