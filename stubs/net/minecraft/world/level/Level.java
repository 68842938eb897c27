// Stand-in for Minecraft's level: its side, its blocks, the entities added and the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public record Level(boolean m_5776_, Map<BlockPos, BlockState> blocks, List<ItemEntity> entities, List<SoundEvents> sounds) {
    public Level(boolean clientSide) {
        this(clientSide, new HashMap<>(), new ArrayList<>(), new ArrayList<>());
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.get(pos);
    }

    public void m_7967_(ItemEntity entity) {
        entities.add(entity);
    }

    /**
     * Only records the sound; player, position, source, volume and pitch are dropped, unlike
     * Minecraft, which plays it.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}
