/*
 * Holds one shape's settings and hands them, along with the target coordinates, to
 * StructureUtils.createCircle. The random source is never used, and true is always returned.
 */
package jx.herosuits.world.worldgen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenTest extends WorldGenerator
{

    private Block block;
    private int radius, height, yOffset;
    private boolean hollow, sphere, clearCenter;

    /**
     * HeroSuitsWorldGenerator.test passes its yOffset argument as yOffsetFromSurface.
     */
    public WorldGenTest(Block block, int radius, int height, boolean hollow, boolean sphere, int yOffsetFromSurface, boolean clearCenter)
    {
        this.block = block;
        this.radius = radius;
        this.height = height;
        this.hollow = hollow;
        this.sphere = sphere;
        this.yOffset = yOffsetFromSurface;
        this.clearCenter = clearCenter;
    }


    @Override
    public boolean func_76484_a(World world, Random random, int x, int y, int z)
    {
        // Since random is not forwarded, the shape depends only on the stored settings and the
        // position.
        StructureUtils.createCircle(world, x, y, z, this.block, this.radius, this.height, this.hollow, this.sphere, this.yOffset, this.clearCenter);
        return true;
    }
}
