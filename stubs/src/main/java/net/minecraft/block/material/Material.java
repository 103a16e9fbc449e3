// Part of the stand-in for Minecraft/Forge (not the real game): block materials, compared by identity.
package net.minecraft.block.material;

public class Material
{
	// Stand-in plumbing constants (not named by the mod).
	public static final Material air = new Material("air", false, false, false, true);
	public static final Material grass = new Material("grass", true, false, true, false);
	public static final Material web = new Material("web", false, false, false, false);
	public static final Material fire = new Material("fire", false, false, false, true);
	public static final Material circuits = new Material("circuits", false, false, false, false);

	public static final Material field_151578_c = new Material("ground", true, false, true, false);
	public static final Material field_151575_d = new Material("wood", true, false, true, false);
	public static final Material field_151576_e = new Material("rock", true, false, true, false);
	public static final Material field_151573_f = new Material("iron", true, false, true, false);
	public static final Material field_151586_h = new Material("water", false, true, false, true);
	public static final Material field_151587_i = new Material("lava", false, true, false, true);
	public static final Material field_151584_j = new Material("leaves", true, false, true, false);
	public static final Material field_151585_k = new Material("plants", false, false, false, false);
	public static final Material field_151580_n = new Material("cloth", true, false, true, false);
	public static final Material field_151595_p = new Material("sand", true, false, true, false);
	public static final Material field_151592_s = new Material("glass", true, false, true, false);
	public static final Material field_151593_r = new Material("carpet", false, false, false, false);
	public static final Material field_151588_w = new Material("ice", true, false, true, false);
	public static final Material field_151598_x = new Material("packedIce", true, false, true, false);
	public static final Material field_151597_y = new Material("snow", false, false, false, true);
	public static final Material field_151596_z = new Material("craftedSnow", true, false, true, false);

	private final String name;
	private final boolean liquid;
	private final boolean blocksMovement;
	private final boolean replaceable;

	/**
	 * The solid argument is never stored, so unlike Minecraft's Material there is no isSolid
	 * query; only the liquid, movement and replaceable flags are kept.
	 */
	public Material(String name, boolean solid, boolean liquid, boolean blocksMovement, boolean replaceable)
	{
		this.name = name;
		this.liquid = liquid;
		this.blocksMovement = blocksMovement;
		this.replaceable = replaceable;
	}

	/** Plumbing. */
	public boolean isLiquid()
	{
		return liquid;
	}

	/** Plumbing: entities collide with blocks of this material. */
	public boolean blocksMovement()
	{
		return blocksMovement;
	}

	/** Plumbing: placing a block may replace this one. */
	public boolean isReplaceable()
	{
		return replaceable;
	}

	public String toString()
	{
		// Returns the name given to the constructor, whereas Minecraft's Material does not
		// override toString.
		return name;
	}
}
