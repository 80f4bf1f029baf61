/*
 * Builds the "chest" command literal with four player-only subcommands. make places a double chest
 * in front of the player and moves the inventory into it. in moves the inventory into the
 * container the player looks at within 5 blocks. drop hands each main-inventory stack to
 * ItemUtil.dropItemRandom. maid moves the inventory into the nearest maid found by MobUtil. make,
 * in and maid share one transfer loop that inserts a copy of each stack and writes the remainder
 * back to the slot.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.util.ItemUtil;
import com.gallenix.mod.jeanmod.util.MobUtil;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class CommandJeanChest {
  /**
   * getPlayerOrException makes each subcommand fail with a command error when the source is not a
   * player, such as the server console.
   */
  public static LiteralArgumentBuilder<CommandSourceStack> get() {
    LiteralArgumentBuilder<CommandSourceStack> chest = Commands.literal("chest");
    chest.then(Commands.literal("make")
      .executes(context -> moveItemsToChest(context.getSource().getPlayerOrException()))
    );
    chest.then(Commands.literal("in")
      .executes(context -> transferItemsToContainer(context.getSource().getPlayerOrException()))
    );
    chest.then(Commands.literal("drop")
      .executes(context -> dropPlayerItems(context.getSource().getPlayerOrException()))
    );
    chest.then(Commands.literal("maid")
      .executes(context -> playerItemsToMaid(context.getSource().getPlayerOrException()))
    );
    return chest;
  }

  /**
   * 给玩家附近女仆指令
   *
   * @param player 玩家
   * @return int
   */
  private static int playerItemsToMaid(ServerPlayer player) {

    // 10 is the range handed to MobUtil.getNearestPlayerMaid; when no maid is found the method
    // sends no message and still returns 1.
    Maid maid = MobUtil.getNearestPlayerMaid(player, 10);
    if (maid != null) {
      // 获取玩家背包库存
      Inventory playerInventory = player.getInventory();

      int transferredItemCount = 0;
      // getContainerSize spans the main slots plus the armor and offhand slots, so worn armor and
      // the offhand item are offered too.
      for (int i = 0; i < playerInventory.getContainerSize(); i++) {
        ItemStack stack = playerInventory.getItem(i);
        if (!stack.isEmpty()) {
          // 复制物品堆以避免影响原始堆
          ItemStack remainingStack = maid.getInventory().addItem(stack.copy());
          // Only a stack that shrank is written back. For example, a 64-stack with 20 left over
          // adds 44 to the count and leaves 20 in the slot, while a fully refused stack is left
          // untouched.
          if (remainingStack.getCount() < stack.getCount()) {
            // 有物品被转移
            transferredItemCount += (stack.getCount() - remainingStack.getCount());
            // 更新玩家背包中的物品
            playerInventory.setItem(i, remainingStack);
          }
        }
      }
      if (transferredItemCount > 0) {
        player.sendSystemMessage(Component.translatable(LangDefinition.success_transfer_item, transferredItemCount), false);
      } else {
        // Moving zero items, which includes an empty inventory, produces the container_full
        // message.
        player.sendSystemMessage(Component.translatable(LangDefinition.container_full), false);
      }

    }
    return 1;
  }

  /**
   * 玩家扔所有物品命令
   *
   * @param player 玩家
   * @return int
   */
  private static int dropPlayerItems(ServerPlayer player) {
    // Only the main items list is iterated, so armor and the offhand are kept; empty stacks in the
    // list are passed along as well.
    player.getInventory().items.forEach(i -> ItemUtil.dropItemRandom(player.level(), i, player));
    return 1;
  }

  /**
   * 玩家把东西放入箱子指令
   *
   * @param player 玩家
   * @return int
   */
  private static int moveItemsToChest(ServerPlayer player) {
    // left equals place, the player's facing; right is a quarter turn clockwise from it.
    Direction place = player.getDirection();
    Direction left = player.getDirection();
    Direction right = place.getClockWise();
    // 获取玩家坐标，方块坐标
    BlockPos blockPos = player.blockPosition();
    // For example, a player at (0, 64, 0) facing north puts the left half at (0, 64, -1) and the
    // right half at (1, 64, -1), since clockwise of north is east.
    BlockPos leftBlockPos = blockPos.relative(left);
    BlockPos rightBlockPos = leftBlockPos.relative(right);


    Level world = player.level();
    // If the block ahead is not air, or either target block cannot be replaced, the method returns
    // 0 without any message.
    if (world.isEmptyBlock(leftBlockPos)) {
      if (world.getBlockState(leftBlockPos).canBeReplaced() && world.getBlockState(rightBlockPos).canBeReplaced()) {
        // 放置原版箱子
        world.setBlock(leftBlockPos, Blocks.CHEST.defaultBlockState()
          .setValue(ChestBlock.FACING, left)
          .setValue(ChestBlock.TYPE, ChestType.LEFT), 3);
        // Flag 3 both notifies neighbours and sends the change to clients; both halves take the
        // player's facing.
        world.setBlock(rightBlockPos, Blocks.CHEST.defaultBlockState()
          .setValue(ChestBlock.FACING, left)
          .setValue(ChestBlock.TYPE, ChestType.RIGHT), 3);
        // 获取新放置箱子的容器
      } else {
        return 0;
      }
      // The handler is looked up on the left half only, through its north face; if none comes
      // back, the chests stay placed and 0 is returned with no message.
      IItemHandler container = world.getCapability(Capabilities.ItemHandler.BLOCK, leftBlockPos, Direction.NORTH);
      if (container != null) {
        // 获取玩家背包库存
        Inventory playerInventory = player.getInventory();

        // 模拟移动物品（实际上是从玩家背包到箱子）
        int transferredItemCount = 0;
        for (int i = 0; i < playerInventory.getContainerSize(); i++) {
          ItemStack stack = playerInventory.getItem(i);
          if (!stack.isEmpty()) {
            // 复制物品堆以避免影响原始堆
            ItemStack remainingStack = ItemUtil.transferItem(stack.copy(), container);
            if (remainingStack.getCount() < stack.getCount()) {
              // 有物品被转移
              transferredItemCount += (stack.getCount() - remainingStack.getCount());
              // 更新玩家背包中的物品
              playerInventory.setItem(i, remainingStack);
            }
          }
        }

        if (transferredItemCount > 0) {
          player.sendSystemMessage(Component.translatable(LangDefinition.success_transfer_item, transferredItemCount), false);
        } else {
          player.sendSystemMessage(Component.translatable(LangDefinition.container_full), false);
        }
        // 1 is returned whether or not anything was moved.
        return 1;

      }

    }

    return 0;
  }

  private static int transferItemsToContainer(ServerPlayer player) {
    // 获取玩家视线方向的目标方块为箱子，投入箱子
    BlockHitResult result = getTargetBlock(player, 5.0D);  // 假设距离为5格


    // A miss means the ray travelled 5 blocks without touching any block outline.
    if (result.getType() != HitResult.Type.BLOCK) {

    // 玩家没有看向任何方块
    player.sendSystemMessage(Component.translatable(LangDefinition.cusor_to_a_block), false);

    // 返回0，表示没有物品被转移
    return 0;
  }

// 获取玩家视线指向的方块位置
  BlockPos midposition = result.getBlockPos();


// 获取目标方块的实体（箱子）
  Level level = player.level();
  // Any block entity passes this check; the capability lookup next decides whether it accepts
  // items.
  BlockEntity targetEntity = level.getBlockEntity(midposition);
        if(targetEntity==null)

  {
    player.sendSystemMessage(Component.translatable(LangDefinition.box_not_a_container), false);
    return 0;
  }
  IItemHandler container = level.getCapability(Capabilities.ItemHandler.BLOCK, midposition, Direction.NORTH);


        if(container==null)

  {
    // 目标方块没有容器
    player.sendSystemMessage(Component.translatable(LangDefinition.box_not_a_container), false);

    // 返回0，表示没有物品被转移
    return 0;
  }
  // 获取玩家背包库存
  Inventory playerInventory = player.getInventory();

  // 模拟移动物品（实际上是从玩家背包到箱子）
  int transferredItemCount = 0;
    // This loop matches the one in make: each stack is copied and offered to the handler, and the
    // slot is set to the remainder only when some items went in.
    for(
  int i = 0;
  i<playerInventory.

  getContainerSize();

  i++)

  {
    ItemStack stack = playerInventory.getItem(i);
    if (!stack.isEmpty()) {
      // 复制物品堆以避免影响原始堆
      ItemStack remainingStack = ItemUtil.transferItem(stack.copy(), container);

      if (remainingStack.getCount() < stack.getCount()) {
        // 有物品被转移
        transferredItemCount += (stack.getCount() - remainingStack.getCount());
        // 更新玩家背包中的物品
        playerInventory.setItem(i, remainingStack);
      }
    }
  }

        if(transferredItemCount>0)

  {
    player.sendSystemMessage(Component.translatable(LangDefinition.success_transfer_item, transferredItemCount), false);
  } else

  {
    player.sendSystemMessage(Component.translatable(LangDefinition.container_full), false);
  }

  // As in make, a container that took nothing still returns 1.
  return 1;
}

  public static BlockHitResult getTargetBlock(ServerPlayer player, double maxDistance) {
    // A partial tick of 1.0 uses the current tick's position and rotation instead of an
    // interpolated one.
    Vec3 eyePosition = player.getEyePosition(1.0F);
    Vec3 viewVector = player.getViewVector(1.0F);

    // 创建一个射线，从眼睛位置沿着视线方向延伸maxDistance
    Vec3 endPos = eyePosition.add(viewVector.x * maxDistance, viewVector.y * maxDistance, viewVector.z * maxDistance);

    // 使用RayTrace找到视线上第一个方块
    ClipContext context = new ClipContext(eyePosition, endPos, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player);

    // Fluids are ignored, so the ray passes through water to the block behind; when nothing is
    // hit, the result has type MISS instead of being null.
    return player.level().clip(context);
  }

}
