package jx.herosuits.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.HeroSuits;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * The mod's keys, registered by ClientProxy.registerKeys: C opens the catalog, Z, X, V and B fire
 * the worn suit's four abilities.
 */
@SideOnly(Side.CLIENT)
public class Keybindings
{
    public static KeyBinding inventory = new KeyBinding(HeroSuits.Keys.INVENTORY, Keyboard.KEY_C, HeroSuits.Keys.CATEGORY);
    public static KeyBinding action1 = new KeyBinding(HeroSuits.Keys.SUITACTION1, Keyboard.KEY_Z, HeroSuits.Keys.CATEGORY);
    public static KeyBinding action2 = new KeyBinding(HeroSuits.Keys.SUITACTION2, Keyboard.KEY_X, HeroSuits.Keys.CATEGORY);
    public static KeyBinding action3 = new KeyBinding(HeroSuits.Keys.SUITACTION3, Keyboard.KEY_V, HeroSuits.Keys.CATEGORY);
    public static KeyBinding action4 = new KeyBinding(HeroSuits.Keys.SUITACTION4, Keyboard.KEY_B, HeroSuits.Keys.CATEGORY);
}
