/*
 * Base for suit armour pieces, all built on the DIAMOND material with the arguments 0 and 1,
 * keeping per-stack state in an NBT tag. setTags creates that tag once, holding suitId, isSpecial,
 * Invisible false, and Height and Width 1.0; func_77663_a and onArmorTick both call it before
 * anything reads the tag. getArmorTexture, func_77636_d, getHeight and getWidth read the tag.
 * onArmorTick rewrites Invisible on each call, clears three inventory slots on the server and
 * relays Left Ctrl through clientKey. When player.func_70093_af() is true, func_77648_a places an
 * EntityArmorDisplay holding a copy of the stack, and subclasses supply the model index, info,
 * icons and abilities.
 */
package jx.herosuits.item.armor;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.client.model.ModelBipedAsm;
import jx.herosuits.entity.EntityArmorDisplay;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketSuitAbility;
import jx.herosuits.network.PacketSyncArmorDisplay;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S0BPacketAnimation;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

import org.lwjgl.input.Keyboard;

public abstract class ItemPointArmor extends ItemArmor implements ISpecialArmor
{
	protected static final ResourceLocation marvelIcons = new ResourceLocation("herosuits", "textures/gui/abilityIconsMarvel_1.png");
	protected static final ResourceLocation dcIcons = new ResourceLocation("herosuits", "textures/gui/abilityIconsDC_1.png");
	protected static final ResourceLocation utilityIcons = new ResourceLocation("herosuits", "textures/gui/utilityIcons.png");
	protected static final ResourceLocation barIcons = new ResourceLocation("herosuits", "textures/gui/energyBars.png");

	/**
	 * Tag keys: setTags writes the first five, while LeftCtrl is only read in this class, through
	 * clientKey.
	 */
	public static final String suitNBT = "Suit";
	public static final String specialNBT = "SpecialSuit";
	public static final String heightNBT = "Height";
	public static final String widthNBT = "Width";
	public static final String invisibleNBT = "Invisible";
	public static final String leftCtrlNBT = "LeftCtrl";

	/**
	 * Base file name for textures: a value of foo gives HeroSuits:armor/foo.png, or
	 * HeroSuits:armor/special/foo.png when the SpecialSuit tag is true.
	 */
	public String field_77774_bZ;
	public int suitId;
	public boolean isSpecial;

	protected static Random random = new Random();
	protected Calendar calendar = Calendar.getInstance();
	public ItemPointArmor(String unlocalizedName, int id, boolean isSpecial)
	{
		super(ArmorMaterial.DIAMOND, 0, 1);
		this.field_77774_bZ = unlocalizedName;
		suitId = id;
		this.isSpecial = isSpecial;
	}

	public int func_77619_b()
	{
		return 0;
	}

	public abstract String getArmorIndex();


	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hitX, float hitY, float hitZ)
	{
		if (player.func_70093_af())
		{
			// The box spans the clicked block column from y to y+3, so any entity overlapping the
			// two blocks above it, which must also be air, stops placement.
			List<Entity> list = world.func_72839_b(null, AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 3, z + 1));
			boolean airAbove = world.func_147439_a(x, y+1, z).isAir(world, x, y+1, z) && world.func_147439_a(x, y+2, z).isAir(world, x, y+2, z);
			boolean spaceFree = airAbove && list.isEmpty();
			if (side == 0 || !spaceFree) return false;
			EntityArmorDisplay entity = new EntityArmorDisplay(world);
			// The display is centred on top of the clicked block: a click at (10, 64, -3) puts it
			// at (10.5, 65.0, -2.5).
			entity.func_70107_b(x + 0.5D, y + 1.0D, z + 0.5D);
			entity.setEntityRotation(player, x, y, z, side);
			// The entity is built and rotated before this check, but a stack with no tag returns
			// false here, and the entity is never spawned.
			if (itemstack == null || !itemstack.func_77942_o()) return false;
			if (itemstack.func_77973_b() instanceof ItemPointArmor)
			{
				ItemStack entityChest = entity.func_71124_b(3);
				// Slot 3 of the new entity receives a copy of this stack only if it is empty.
				if (entityChest == null)
				{
					entity.func_70062_b(3, itemstack.func_77946_l());
				}
				// Only the server spawns the entity and sends PacketSyncArmorDisplay to players
				// within 32 blocks of the clicked block in the same dimension; the client only
				// shrinks its stack.
				if (!world.field_72995_K)
				{
					world.func_72838_d(entity);
					HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketSyncArmorDisplay(entity.func_145782_y(), itemstack),
						new NetworkRegistry.TargetPoint(world.field_73011_w.field_76574_g, x, y, z, 32.0D));
				}
				itemstack.field_77994_a -= 1;
				return true;
			}
		}
		return false;
	}

	public abstract String getArmorInfo();

	public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type)
	{
		// Invisible outranks SpecialSuit; with no tag, the plain path is used even for special
		// suits.
		if (itemstack.func_77942_o())
		{
			boolean special = itemstack.func_77978_p().func_74767_n(specialNBT);
			boolean invisible = itemstack.func_77978_p().func_74767_n(invisibleNBT);
			if (invisible) return "HeroSuits:armor/invisible.png";
			return "HeroSuits:armor/" + (special ? "special/" : "") + field_77774_bZ + ".png";
		}
		return "HeroSuits:armor/" + field_77774_bZ + ".png";
	}

	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot)
	{
		ModelBipedAsm armorModel = new ModelBipedAsm();
		// A stack whose item is not an ItemPointArmor gets a new default ModelBipedAsm; otherwise
		// the proxy's model for getArmorIndex() replaces it, and a null result is returned as
		// null.
		if (itemstack == null || !(itemstack.func_77973_b() instanceof ItemPointArmor)) return armorModel;
		armorModel = (ModelBipedAsm)HeroSuits.proxy.getArmorModel(getArmorIndex());
		{
			if (armorModel == null) return armorModel;
			// All seven parts get the same flag, true only when armorSlot is 1 and false for every
			// other slot.
			armorModel.field_78116_c.field_78806_j = armorSlot == 1;
			armorModel.field_78114_d.field_78806_j = armorSlot == 1;
			armorModel.field_78115_e.field_78806_j = armorSlot == 1;
			armorModel.field_78112_f.field_78806_j = armorSlot == 1;
			armorModel.field_78113_g.field_78806_j = armorSlot == 1;
			armorModel.field_78123_h.field_78806_j = armorSlot == 1;
			armorModel.field_78124_i.field_78806_j = armorSlot == 1;
			armorModel.field_78117_n = entityLiving.func_70093_af();
			armorModel.field_78093_q = entityLiving.func_70115_ae();
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			armorModel.field_78118_o = false;
			// Starts as 1 or 0 from func_70694_bm(); a block action then overrides it with 3, and
			// a bow action sets field_78118_o instead.
			armorModel.field_78120_m = entityLiving.func_70694_bm() != null ? 1 : 0;
			if ((entityLiving instanceof EntityPlayer) && ((EntityPlayer)entityLiving).func_71057_bx() > 0)
			{
				EnumAction enumaction = ((EntityPlayer)entityLiving).func_71011_bu().func_77975_n();
				if (enumaction == EnumAction.block)
				{
					armorModel.field_78120_m = 3;
				}
				else if (enumaction == EnumAction.bow)
				{
					armorModel.field_78118_o = true;
				}
			}
			return armorModel;
		}
	}

	public boolean hasEnergyBar(ItemStack itemstack)
	{
		return false;
	}

	public boolean hasItemCounter(ItemStack itemstack)
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	public abstract void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY);

	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack itemstack)
	{
		if (itemstack.func_77942_o())
		{
			boolean special = itemstack.func_77978_p().func_74767_n(specialNBT);
			if (special) return true;
		}
		return false;
	}

	public float getHeight(ItemStack chest)
	{
		if (chest != null && chest.func_77942_o())
		{
			// A stored value must be above 0 to count: 1.5 gives 1.5, while 0, a negative value or
			// no tag gives 1.0. getWidth follows the same rule.
			float height = chest.func_77978_p().func_74760_g(heightNBT);
			if (height > 0.0f) return height;
		}
		return 1.0f;
	}

	public float getWidth(ItemStack chest)
	{
		if (chest != null && chest.func_77942_o())
		{
			float width = chest.func_77978_p().func_74760_g(widthNBT);
			if (width > 0.0f) return width;
		}
		return 1.0f;
	}

	@Override
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot)
	{
		// Priority 0, ratio 0 and maximum 0, so ISpecialArmor absorbs no damage through this
		// piece.
		return new ISpecialArmor.ArmorProperties(0, 0D, 0);
	}

	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
	{
		return 20;
	}

	@Override
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot)
	{

	}
	
	public void setTags(ItemStack itemstack, World world)
	{
		// Only a stack with no tag at all is filled; a stack whose tag lacks some keys keeps that
		// tag, and getHeight and getWidth then fall back to 1.0.
		if (!itemstack.func_77942_o())
		{
			itemstack.func_77982_d(new NBTTagCompound());
			itemstack.func_77978_p().func_74768_a(suitNBT, suitId);
			itemstack.func_77978_p().func_74757_a(specialNBT, isSpecial);
			itemstack.func_77978_p().func_74757_a(invisibleNBT, false);
			itemstack.func_77978_p().func_74776_a(heightNBT, 1.0f);
			itemstack.func_77978_p().func_74776_a(widthNBT, 1.0f);
		}
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
	{
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
		setTags(itemstack, world);
		// Any damage is set back to 0 on each update, and the same happens in onArmorTick.
		if (itemstack.func_77951_h())
		{
			itemstack.func_77964_b(0);
		}
	}
	
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		setTags(itemstack, world);
		boolean invisible = itemstack.func_77978_p().func_74767_n(invisibleNBT);
		if (!world.field_72995_K)
		{
			// With n = func_70302_i_(), indices n-4, n-3 and n-1 are dropped on the player and
			// emptied while n-2 is kept, so n = 40 clears 36, 37 and 39.
			for (int i = player.field_71071_by.func_70302_i_() - 4; i < player.field_71071_by.func_70302_i_(); i++)
			{
				if (i == player.field_71071_by.func_70302_i_() - 2) continue; // chest
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if (stack != null) HeroSuitsUtils.dropItemOnPlayer(player, stack);
				player.field_71071_by.func_70299_a(i, null);

			}
		}
		if (itemstack.func_77951_h())
		{
			itemstack.func_77964_b(0);
		}
		// The value read from the tag earlier is replaced here either way, so Invisible mirrors
		// func_70644_a(Potion.field_76441_p) on each call, and getArmorTexture returns
		// invisible.png while it is true.
		if (player.func_70644_a(Potion.field_76441_p))
		{
			invisible = true;
		}
		else
		{
			invisible = false;
		}
		itemstack.func_77978_p().func_74757_a(invisibleNBT, invisible);
		// Left Ctrl (29) goes to the LeftCtrl tag, which the server's armour stand placing reads.
		clientKey(world, player, itemstack, Keyboard.KEY_LCONTROL, leftCtrlNBT, 6);
	}

	/**
	 * A key that only the client can read, kept in the stack's tag: the client sends
	 * PacketSuitAbility with message while it is held, message + 1 while not, whenever the tag
	 * differs, and the server reads the tag.
	 */
	public static boolean clientKey(World world, EntityPlayer player, ItemStack itemstack, int key, String tag, int message)
	{
		if (!world.field_72995_K)
		{
			return itemstack.func_77978_p().func_74767_n(tag);
		}
		// While the tag and the key state disagree, every call sends another packet, not just the
		// first call after the change.
		boolean down = Keyboard.isKeyDown(key);
		if (down != itemstack.func_77978_p().func_74767_n(tag))
		{
			HeroSuitsPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, down ? message : message + 1));
		}
		return down;
	}
	
	public abstract void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target);

	public abstract void rightClickBlock(EntityPlayer player, int face, ItemStack held);

	public abstract void abilityOne(EntityPlayer player);

	public abstract void abilityTwo(EntityPlayer player);

	public abstract void abilityThree(EntityPlayer player);

	public abstract void utilityAbility(EntityPlayer player);

	public void swingFist(EntityPlayer player)
	{
		// Only EntityPlayerMP players get the S0BPacketAnimation with 0, sent on their own
		// connection; for any other player nothing happens.
		if ((player instanceof EntityPlayerMP))
		{
			EntityPlayerMP mp = (EntityPlayerMP)player;
			mp.field_71135_a.func_147359_a(new S0BPacketAnimation(player, 0));
		}
	}
}
