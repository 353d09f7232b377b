// Stand-in for Minecraft 1.20.1 (not the real game): an item that places a block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** Places the block as the player would, then Forge's place event; the stack shrinks unless in creative. */
    public boolean place(Level level, BlockPos pos, Player player, ItemStack stack) {
        if (!level.getBlockState(pos).m_60795_()) return false;
        BlockState state = block.m_5573_(new BlockPlaceContext(level, pos, player));
        if (state == null || !level.m_7731_(pos, state, 11)) return false;
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, player));
        if (!player.m_7500_()) stack.m_41774_(1);
        return true;
    }
}
