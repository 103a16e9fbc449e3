// Part of the stand-in for Minecraft/Forge (not the real game): records what a frame asked to draw
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is drawn here, unlike the rendering this stands for: each call only appends a text line,
 * and the bind, rect and part lines carry the last bound texture, or "none" after clear.
 */
public final class Recorder
{
	private static final List<String> lines = new ArrayList<String>();
	private static String texture = "none";

	private Recorder()
	{
	}

	public static void clear()
	{
		lines.clear();
		texture = "none";
	}

	public static String texture()
	{
		return texture;
	}

	public static void bind(Object location)
	{
		texture = String.valueOf(location);
		lines.add("bind " + texture);
	}

	public static void rect(int x, int y, int u, int v, int w, int h)
	{
		lines.add("rect " + texture + " at " + x + "," + y + " uv " + u + "," + v + " size " + w + "x" + h);
	}

	public static void fill(int left, int top, int right, int bottom, int color)
	{
		lines.add("fill " + left + "," + top + " to " + right + "," + bottom + " colour " + Integer.toHexString(color));
	}

	public static void string(String s, int x, int y, int color)
	{
		lines.add("string \"" + s + "\" at " + x + "," + y + " colour " + Integer.toHexString(color & 0xffffff));
	}

	public static void part(String model, String part)
	{
		lines.add("part " + model + "." + part + " (" + texture + ")");
	}

	public static void renderer(String renderer, String entity)
	{
		lines.add("render " + entity + " with " + renderer);
	}

	public static void note(String s)
	{
		lines.add(s);
	}

	public static List<String> lines()
	{
		return new ArrayList<String>(lines);
	}

	/** Prints the recorded lines, folding repeated neighbours into one line with a count. */
	public static void print(PrintStream out)
	{
		String last = null;
		int n = 0;
		for (String s : lines)
		{
			if (s.equals(last))
			{
				n++;
				continue;
			}
			flush(out, last, n);
			last = s;
			n = 1;
		}
		flush(out, last, n);
	}

	private static void flush(PrintStream out, String s, int n)
	{
		if (s == null) return;
		out.println("  " + s + (n > 1 ? " (x" + n + ")" : ""));
	}
}
