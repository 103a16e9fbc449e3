package jx.herosuits;

import java.util.List;
import java.util.Random;

import jx.herosuits.item.armor.marvel.ItemCaptainAmericaArmor;
import jx.herosuits.item.armor.marvel.ItemThorFosterArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Shared helpers for the suits: look targeting, handing items back, facing and worthiness checks.
 */
public class HeroSuitsUtils
{
	public static Random random = new Random();

	/**
	 * The nearest entity whose box (grown by expand) the look line from the eyes crosses between
	 * minDistance and distance blocks, or null. Entities riding the player count too.
	 */
	public static Entity getTargetEntity(World world, EntityPlayer player, double minDistance, double distance, float expand)
	{
		Vec3 look = player.func_70040_Z();
		Vec3 start = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		Vec3 end = alongLook(start, look, distance);
		List<Entity> list = world.func_72839_b(player, player.field_70121_D.func_72321_a(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance).func_72314_b(1.0D, 1.0D, 1.0D));
		Entity target = null;
		double closest = distance;

		for (Entity entity : list)
		{
			if (!entity.func_70067_L())
				continue;
			double border = entity.func_70111_Y() + expand;
			AxisAlignedBB box = entity.field_70121_D.func_72314_b(border, border, border);
			MovingObjectPosition hit = box.func_72327_a(start, end);
			if (hit == null)
				continue;
			double hitDistance = start.func_72438_d(hit.field_72307_f);
			if (hitDistance >= minDistance && hitDistance <= closest)
			{
				target = entity;
				closest = hitDistance;
			}
		}
		return target;
	}

	/**
	 * The first block the look line from the eyes meets within distance blocks, or null. Water and
	 * lava stop the line too, unless throughLiquids.
	 */
	public static MovingObjectPosition getBlockMoveObjPos(EntityPlayer player, double distance, boolean throughLiquids)
	{
		Vec3 start = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		return player.field_70170_p.func_72901_a(start, alongLook(start, player.func_70040_Z(), distance), !throughLiquids);
	}

	/**
	 * The point distance look-lengths from start along look.
	 */
	private static Vec3 alongLook(Vec3 start, Vec3 look, double distance)
	{
		return Vec3.func_72443_a(start.field_72450_a + look.field_72450_a * distance, start.field_72448_b + look.field_72448_b * distance, start.field_72449_c + look.field_72449_c * distance);
	}

	/**
	 * Sets the entity moving at speed blocks a tick straight at the point, unless it is within a
	 * block of it already. True when it was set moving.
	 */
	public static boolean setMotionTowards(Entity entity, double x, double y, double z, double speed)
	{
		double dx = x - entity.field_70165_t;
		double dy = y - entity.field_70163_u;
		double dz = z - entity.field_70161_v;
		double length = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

		if (length < 1.0D)
			return false;

		entity.field_70159_w = dx / length * speed;
		entity.field_70181_x = dy / length * speed;
		entity.field_70179_y = dz / length * speed;
		return true;
	}

	/**
	 * Drops the stack as an item at the player's feet, where the player picks it up. Server only.
	 */
	public static void dropItemOnPlayer(EntityPlayer player, ItemStack stack)
	{
		if (stack == null || player.field_70170_p.field_72995_K)
			return;
		EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack);
		player.field_70170_p.func_72838_d(item);
	}

	/**
	 * True when the entity stands in the half of the world the player's body faces. A null entity
	 * is never in front.
	 */
	public static boolean isEntityInFront(Entity entity, EntityPlayer player)
	{
		if (entity == null)
			return false;
		float yaw = player.field_70177_z * (float) Math.PI / 180.0F;
		double lookX = -MathHelper.func_76126_a(yaw);
		double lookZ = MathHelper.func_76134_b(yaw);
		return (entity.field_70165_t - player.field_70165_t) * lookX + (entity.field_70161_v - player.field_70161_v) * lookZ > 0.0D;
	}

	/**
	 * Only a wearer of the Foster Thor chest may lift Mjolnir.
	 */
	public static boolean isMjolnirWorthy(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		return chest != null && chest.func_77973_b() instanceof ItemThorFosterArmor;
	}

	/**
	 * Only a wearer of the Captain America chest may catch the shield.
	 */
	public static boolean isShieldWorthy(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		return chest != null && chest.func_77973_b() instanceof ItemCaptainAmericaArmor;
	}

	/**
	 * True while the player has at least half of the maximum health.
	 */
	public static boolean isPlayerHealthy(EntityPlayer player)
	{
		return player.func_110143_aJ() >= player.func_110138_aP() / 2.0F;
	}

	/**
	 * Daytime is the first half of each 24000-tick day.
	 */
	public static boolean checkForDay(World world)
	{
		return world.func_72820_D() % 24000L < 12000L;
	}
}
