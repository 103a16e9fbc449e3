// Part of the stand-in for Minecraft/Forge (not the real game): vertex collector; each draw is recorded with its vertex count
package net.minecraft.client.renderer;

public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();
	private int mode = 7;
	private int vertices;
	private boolean drawing;

	/** startDrawingQuads. */
	public void func_78382_b()
	{
		func_78371_b(7);
	}

	/** startDrawing. */
	public void func_78371_b(int glMode)
	{
		mode = glMode;
		vertices = 0;
		drawing = true;
	}

	/** draw: records the primitive and the vertex count. */
	public int func_78381_a()
	{
		if (!drawing) throw new IllegalStateException("Not tesselating!");
		drawing = false;
		standin.Recorder.note("tessellator mode " + mode + " vertices " + vertices + " (" + standin.Recorder.texture() + ")");
		int n = vertices;
		vertices = 0;
		return n;
	}

	/** addVertexWithUV. */
	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		func_78377_a(x, y, z);
	}

	/** addVertex. */
	public void func_78377_a(double x, double y, double z)
	{
		vertices++;
	}

	/** addTranslation: vertices are only counted, so no offset is kept. */
	public void func_78372_c(float x, float y, float z)
	{
	}

	/** setTranslation: as addTranslation. */
	public void func_78373_b(double x, double y, double z)
	{
	}

	/** setColorOpaque_F. */
	public void func_78386_a(float r, float g, float b)
	{
	}
}
