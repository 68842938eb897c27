/*
 * Holds the mod's config spec, built from an empty builder with no options.
 */
package com.weltatec.ColoniasDC;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec SPEC = new ForgeConfigSpec.Builder().build();
}
