// Stand-in for Minecraft's block behaviour: the properties a block is built with.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    public static class Properties {
        public float strength;

        public static Properties m_60926_(Block block) {
            return new Properties().m_60978_(block.properties.strength);
        }

        public Properties m_60978_(float strength) {
            this.strength = strength;
            return this;
        }
    }
}
