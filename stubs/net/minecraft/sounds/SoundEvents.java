// Stand-in for Minecraft's sound events: the one the mod plays.
package net.minecraft.sounds;

public enum SoundEvents { f_12494_ }
