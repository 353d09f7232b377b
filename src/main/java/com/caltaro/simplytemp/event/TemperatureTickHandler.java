/*
 * Runs a once-per-second server-side body temperature simulation for each player, and refuses
 * sleep when the bed's effective temperature is outside configured bounds. On each pass it first
 * updates the wetness and frozen levels stored on every clothing stack and averages them over the
 * equipped pieces. It then builds a target environment temperature from biome, altitude, weather,
 * time, recent air-block readings and wetness, and eases the stored environment and body
 * temperatures toward their targets. Both temperatures persist in the player's persistent data
 * between passes. Clothing insulation scales the body's rate of change, and the resulting body
 * value drives status effects and a sync packet to the client.
 */
package com.caltaro.simplytemp.event;

import com.caltaro.simplytemp.config.SimplyTempConfig;
import com.caltaro.simplytemp.item.ClothingItem;
import com.caltaro.simplytemp.network.ModMessages;
import com.caltaro.simplytemp.network.SyncTemperatureS2CPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Registers the static handlers below on the Forge event bus for the mod id.
 */
@Mod.EventBusSubscriber(modid = "simplytemp")
public class TemperatureTickHandler {

    /**
     * Starting value for both body and environment temperature while the player's data has no
     * stored key yet.
     */
    private static final float DEFAULT_TEMP = 36.0F; 
    /**
     * Floor on how far the environment temperature moves per pass, so small gaps still close
     * within a few seconds.
     */
    private static final float MIN_ENV_CHANGE_SPEED = 2.0F; 
    /**
     * Per-pass body rates: cooling is about eight times faster than heating, and the cold rate is
     * also the drift back to 36 inside the comfort zone.
     */
    private static final float COLD_CHANGE_SPEED = 0.042F;
    private static final float HEAT_CHANGE_SPEED = 0.005F; 
    private static final float FIRE_CHANGE_SPEED = 2.0F; 
    private static final float LAVA_CHANGE_SPEED = 5.0F; 
    /**
     * Caps only the heat side of the air-block contribution; the cold side is uncapped.
     */
    private static final float AIR_BLOCK_HEAT_CAP = 100.0F; 

    /**
     * Fixed environment targets: lava and fire replace the computed target, and the Nether
     * replaces the biome baseline.
     */
    private static final float TEMP_LAVA = 700.0F;
    private static final float TEMP_FIRE = 300.0F;
    private static final float TEMP_NETHER = 200.0F;

    /**
     * Range of eased environment temperature in which the body drifts back to DEFAULT_TEMP rather
     * than toward the environment.
     */
    private static final float COMFORT_MIN = 10.0F;
    private static final float COMFORT_MAX = 40.0F;
    /**
     * Example: an environment of 60 is 20 past COMFORT_MAX, giving a speed scalar of 1 + 20/50 =
     * 1.4.
     */
    private static final float COMFORT_SCALE_DIVISOR = 50.0F;

    private static final float CHILLY_MAX = 32.0F; // 36 - 4
    private static final float COLD_MAX = 30.0F;   // 36 - 6
    private static final float FREEZING_MAX = 28.0F; // 36 - 8
    private static final float HYPOTHERMIA_MAX = 26.0F; // 36 - 10
    
    /**
     * Because body temperature is clamped to 26..43, the lowest cold tier and the highest heat
     * tier are reached only at those bounds.
     */
    private static final float OVERHEATING_MIN = 39.0F;
    private static final float HEAT_STRESS_MIN = 41.0F;
    private static final float HYPERTHERMIA_MIN = 43.0F;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the server does work, so each tick is handled once and all state
        // lives server-side.
        if (event.phase == TickEvent.Phase.END && !event.player.level().isClientSide) {
            Player player = event.player;

            // Runs once every 20 ticks; every rate in this class is per pass, not per tick.
            if (player.tickCount % 20 != 0) return;

            Level level = player.level();
            CompoundTag playerData = player.getPersistentData();

            float bodyTemp = playerData.contains("simplytemp_body") ? playerData.getFloat("simplytemp_body") : DEFAULT_TEMP;
            float currentEnvTemp = playerData.contains("simplytemp_env") ? playerData.getFloat("simplytemp_env") : DEFAULT_TEMP;

            boolean inWater = player.isInWater();
            // True only when the net air-block contribution is positive; it stops rain from
            // wetting clothes.
            boolean hasHeatSource = airBlockContribution(player) > 0;
            boolean isRaining = level.isRainingAt(player.blockPosition());

            float waterResistance = calculateWaterResistance(player);
            // Example: a full leather set gives resistance 12, so wetDefense is 2.2 and a pass in
            // water adds 25/2.2 ≈ 11.4 wetness.
            float wetDefense = 1.0F + (waterResistance * 0.1F);

            List<ItemStack> equippedClothes = getEquippedClothing(player);
            float totalEquippedWetness = 0;
            float totalEquippedFrozen = 0;
            int equippedCount = 0;

            for (ItemStack stack : equippedClothes) {
                // Equipped pieces are updated with the current weather first, so the sums read the
                // values just written.
                updateItemCondition(stack, level, true, inWater, isRaining, currentEnvTemp, wetDefense, hasHeatSource);
                totalEquippedWetness += stack.getTag().getFloat("st_wetness");
                totalEquippedFrozen += stack.getTag().getFloat("st_frozen");
                equippedCount++;
           }

           for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                ItemStack stack = player.getInventory().getItem(i);
                
                // Skips stacks already in the equipped list, so armor that the inventory container
                // also holds is not dried a second time as unequipped.
                if (!equippedClothes.contains(stack) && isClothing(stack)) {
                    // Pass equipped=false so it passively dries!
                    updateItemCondition(stack, level, false, false, false, currentEnvTemp, 1.0F, false); 
                }
            }

           // With no equipped clothing, the player counts as fully wet in water and dry otherwise,
           // and never frozen.
           float playerWetness = equippedCount > 0 ? (totalEquippedWetness / equippedCount) : (inWater ? 100.0F : 0.0F);
           float playerFrozen = equippedCount > 0 ? (totalEquippedFrozen / equippedCount) : 0.0F;

           // Only the block at the player's feet position is tested for lava.
           boolean inLava = level.getBlockState(player.blockPosition()).is(Blocks.LAVA);
           boolean onFire = player.isOnFire();
           
           float targetEnvTemp;
            if (inLava) {
                targetEnvTemp = TEMP_LAVA;
            } else if (onFire) {
                targetEnvTemp = TEMP_FIRE;
            } else {
                targetEnvTemp = calculateEnvironmentalTemp(player, playerWetness, playerFrozen);
            }

            // note: Dynamic environment ticking for realistic air cooling and heating    
            float envDiff = Math.abs(targetEnvTemp - currentEnvTemp);
            // Moves 15% of the gap, but at least 2. Example: current 36, target -10 gives a gap of
            // 46 and a step of 6.9; the min/max below stop it from overshooting.
            float envSpeed = Math.max(MIN_ENV_CHANGE_SPEED, envDiff * 0.15F);

            if (currentEnvTemp < targetEnvTemp) {
                currentEnvTemp = Math.min(currentEnvTemp + envSpeed, targetEnvTemp);
            } else if (currentEnvTemp > targetEnvTemp) {
                currentEnvTemp = Math.max(currentEnvTemp - envSpeed, targetEnvTemp);
            }
            playerData.putFloat("simplytemp_env", currentEnvTemp);

            // Calculate cold and heat insulation separately
            float[] insulation = calculateDynamicInsulation(equippedClothes);
            float coldInsulation = insulation[0];  // Warm clothes
            float heatInsulation = insulation[1];  // Cool clothes (cooling modifiers)
            
            // Turns heatInsulation into net cooling minus warmth, so it goes negative when warm
            // clothing outweighs cool clothing.
            heatInsulation -= coldInsulation;

            // The comfort test uses the eased environment value, but outside the zone the body
            // heads toward the raw targetEnvTemp.
            boolean inComfortZone = (currentEnvTemp >= COMFORT_MIN && currentEnvTemp <= COMFORT_MAX);

            float bodyTarget = inComfortZone ? DEFAULT_TEMP : targetEnvTemp;
            float bodySpeed;

            if (inLava) {
                bodySpeed = LAVA_CHANGE_SPEED;
            } else if (onFire) {
                bodySpeed = FIRE_CHANGE_SPEED;
            } else if (inComfortZone) {
                bodySpeed = COLD_CHANGE_SPEED;
            } else {
                // Example: an environment of -10 is 20 below COMFORT_MIN, so the scalar is 1.4 and
                // the cold speed is 0.042 × 1.4 = 0.0588 per pass.
                float distanceOutside = (currentEnvTemp < COMFORT_MIN) ? (COMFORT_MIN - currentEnvTemp) : (currentEnvTemp - COMFORT_MAX);
                float scalar = 1.0F + (distanceOutside / COMFORT_SCALE_DIVISOR);
                // A target above 36 counts as heating and uses the slower heat rate; anything else
                // uses the cold rate.
                float baseSpeed = (bodyTarget > DEFAULT_TEMP) ? HEAT_CHANGE_SPEED : COLD_CHANGE_SPEED; 
                bodySpeed = baseSpeed * scalar;
            }

            // Let coldInsulation slow down cooling, and heatInsulation affect warming
            if (bodyTemp > bodyTarget) { 
                // Example: coldInsulation 10 halves the cooling step.
                bodySpeed = bodySpeed / (1.0F + (coldInsulation * 0.1F)); // insulation slows the cooling rate
                bodyTemp = Math.max(bodyTemp - bodySpeed, bodyTarget); 
            } 
            else if (bodyTemp < bodyTarget) { 
                // negative heatInsulation (more warm than cool clothing) makes warming faster
                if (heatInsulation >= 0.0F) {
                    bodySpeed = bodySpeed / (1.0F + (heatInsulation * 0.1F)); // positive heatInsulation slows warming slightly
                } else {
                    // Example: net -10 doubles the warming step.
                    bodySpeed = bodySpeed * (1.0F + (Math.abs(heatInsulation) * 0.1F));
                }
                bodyTemp = Math.min(bodyTemp + bodySpeed, bodyTarget); 
            }

            // Keeps body temperature within 26..43 whatever the steps above produced.
            bodyTemp = Math.max(HYPOTHERMIA_MAX, Math.min(HYPERTHERMIA_MIN, bodyTemp));

            // Effects use this pass's clamped value before it is stored.
            applyTemperatureEffects(player, bodyTemp, playerFrozen);

            playerData.putFloat("simplytemp_body", bodyTemp);

            if (player instanceof ServerPlayer sp) {
                // Sends body, environment and frozen values, so the client mirrors this pass.
                ModMessages.sendToPlayer(new SyncTemperatureS2CPacket(bodyTemp, currentEnvTemp, playerFrozen), sp);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerSleep(PlayerSleepInBedEvent event) {
        Player player = event.getEntity();
        // Only the server decides, so the client never blocks sleep on its own.
        if (player.level().isClientSide) return;

        // Clothing wetness and ice are ignored here, though standing in water still lowers the
        // result.
        float envTemp = calculateEnvironmentalTemp(player, 0, 0);

        float[] insulation = calculateDynamicInsulation(getEquippedClothing(player));
        float coldInsulation = insulation[0];
        // Net cooling minus warmth, the same combination the tick handler uses.
        float heatInsulation = insulation[1] - coldInsulation;
        // Example: an environment of 0 with coldInsulation 10 counts as 15 for the cold check.
        float effectiveColdSleepTemp = envTemp + (coldInsulation * 1.5F);
        float effectiveHeatSleepTemp = envTemp - (heatInsulation * 1.5F);

        if (effectiveColdSleepTemp < SimplyTempConfig.MIN_SLEEP_TEMP.get().floatValue()) {
            // The cold check comes first, so at most one refusal and one message are given per
            // attempt.
            event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
            player.displayClientMessage(
                Component.literal("It is too cold to sleep here. You would freeze to death.").withStyle(ChatFormatting.AQUA), 
                true
            );
        } else if (effectiveHeatSleepTemp > SimplyTempConfig.MAX_SLEEP_TEMP.get().floatValue()) {
            event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
            player.displayClientMessage(
                Component.literal("It is too hot to sleep here. You would suffer a heatstroke.").withStyle(ChatFormatting.RED), 
                true
            );
        }
    }
    
    // Item condition engine: applies to both equipped and inventory items for passive drying
    private static void updateItemCondition(ItemStack stack, Level level, boolean isEquipped, boolean inWater, boolean isRaining, float currentEnvTemp, float wetDefense, boolean hasHeatSource) {
        // Creating the tag here makes sure the wetness and frozen keys exist before the tick
        // handler reads them back from equipped stacks.
        CompoundTag tag = stack.getOrCreateTag();
        long currentTick = level.getGameTime();
        // On a stack's first update lastTick equals currentTick, so no time has passed and passive
        // drying starts on the next pass.
        long lastTick = tag.contains("st_last_tick") ? tag.getLong("st_last_tick") : currentTick;
        tag.putLong("st_last_tick", currentTick);

        float wetness = tag.contains("st_wetness") ? tag.getFloat("st_wetness") : 0.0F;
        float frozen = tag.contains("st_frozen") ? tag.getFloat("st_frozen") : 0.0F;
        
        // Capped at 200 ticks, so one passive update counts at most 10 seconds of drying.
        long ticksPassed = Math.min(currentTick - lastTick, 200);

        // In the Nether, both values are cleared whether or not the stack is worn.
        if (level.dimension() == Level.NETHER) {
            wetness = 0.0F; frozen = 0.0F; // Instantly evaporate/melt in Nether
        } 
        else if (isEquipped) {
            if (inWater) {
                // Being in water also thaws 15 points of ice per pass.
                wetness += 25.0F / wetDefense;
                frozen = Math.max(0.0F, frozen - 15.0F);
            } else {
                // Active Wetting (Rain)
                if (isRaining && currentEnvTemp > 5.0F && !hasHeatSource) {
                    // Rain wets only above 5 degrees and only without positive air-block heat.
                    wetness += 5.0F / wetDefense;
                }

                // Evaporation & Freezing
                if (currentEnvTemp < 5.0F) {
                    if (wetness > 0.0F) {
                        // Example: at -5 degrees, 1.0 per pass moves from wetness to frozen.
                        float freezeRate = (5.0F - currentEnvTemp) * 0.1F;
                        wetness -= freezeRate;
                        frozen += freezeRate; 
                    }
                } else if (currentEnvTemp > 5.0F && frozen > 0.0F) {
                    // Example: at 15 degrees, 2.0 per pass melts from frozen back into wetness.
                    float meltRate = (currentEnvTemp - 5.0F) * 0.2F;
                    frozen -= meltRate;
                    wetness += meltRate;
                }

                // Active Drying
                if (currentEnvTemp >= 20.0F && frozen <= 0.0F) {
                    // Drying needs at least 20 degrees and no ice; at 30 degrees it removes 1.0
                    // per pass.
                    wetness -= (currentEnvTemp - 20.0F) * 0.1F; 
                }
            }
        } 
        else if (ticksPassed > 0 && (wetness > 0 || frozen > 0)) {
            // Passive drying for inventory items (air drying)
            float passiveDry = (ticksPassed / 20.0F) * 0.5F; 
                      
            // Example: a 200-tick gap gives passiveDry 5. With frozen 2, frozen drops to -3, so
            // wetness gains 5 + (-3) = 2 and frozen resets to 0.
            if (frozen > 0) {
                frozen -= passiveDry;
                // What was left of the ice melts into wetness.
                if (frozen < 0) { wetness += passiveDry + frozen; frozen = 0; } // Melted!
            } else if (wetness > 0) {
                wetness -= passiveDry;
        } 
    }

       
        // Every path ends here, so stored values always stay within 0..100.
        tag.putFloat("st_wetness", Math.max(0.0F, Math.min(100.0F, wetness)));
        tag.putFloat("st_frozen", Math.max(0.0F, Math.min(100.0F, frozen)));
    }

    /**
     * Starts from the biome baseline and stacks the config offset, altitude, weather, night,
     * air-block and wetness adjustments on top.
     */
    private static float calculateEnvironmentalTemp(Player player, float playerWetness, float playerFrozen) {
        BlockPos pos = player.blockPosition();
        float target = biomeBaseline(player, pos);

        target += SimplyTempConfig.GLOBAL_TEMP_OFFSET.get().floatValue(); 

        // Example: at Y 150, 50 blocks times the configured drop is subtracted.
        if (pos.getY() > 100) {
            float blocksAbove = pos.getY() - 100.0F;
            target -= (blocksAbove * SimplyTempConfig.ALTITUDE_TEMP_DROP.get().floatValue());
        }

        // Weather and night adjustments apply only where the sky is visible from the player's
        // block.
        if (player.level().canSeeSky(pos)) {
            if (player.level().isRaining()) {
                float rainDrop = SimplyTempConfig.RAIN_TEMP_DROP.get().floatValue();
                // Cold biomes below 0.15 base temperature add the snow wind chill to the rain
                // drop.
                if (player.level().getBiome(pos).get().getBaseTemperature() < 0.15F) {
                    rainDrop += SimplyTempConfig.WIND_CHILL_SNOW.get().floatValue();
                }
                if (player.level().isThundering()) {
                    rainDrop += SimplyTempConfig.WIND_CHILL_THUNDER.get().floatValue();
                }
                target -= rainDrop;
            }
            if (player.level().isNight()) {
                target -= SimplyTempConfig.NIGHT_TEMP_DROP.get().floatValue();
            }
        }

        target += airBlockContribution(player);

        // Only the first matching penalty applies: water -15, then frozen clothing -10, then wet
        // clothing -5.
        if (player.isInWater()) target -= 15.0F;
        else if (playerFrozen > 0) target -= 10.0F;   
        else if (playerWetness > 0) target -= 5.0F;   

        // The result never falls below -100.
        return Math.max(-100.0F, target);
    }

    private static float biomeBaseline(Player player, BlockPos pos) {
        Level level = player.level();
        // The Nether ignores biome settings and always returns the fixed value.
        if (level.dimension() == Level.NETHER) return TEMP_NETHER;
        float biomeTemp = level.getBiome(pos).get().getBaseTemperature();
        // Order matters: the desert check above 1.5 must come before the warm check above 1.0.
        if (biomeTemp < 0.2F) return SimplyTempConfig.FROZEN_BIOME_TEMP.get().floatValue(); 
        if (biomeTemp > 1.5F) return SimplyTempConfig.DESERT_BIOME_TEMP.get().floatValue(); 
        if (biomeTemp > 1.0F) return SimplyTempConfig.WARM_BIOME_TEMP.get().floatValue();   
        return SimplyTempConfig.TEMPERATE_BIOME_TEMP.get().floatValue();                    
    }

    private static float airBlockContribution(Player player) {
        CompoundTag data = player.getPersistentData();
        // Air readings count only if they were stamped within the last 2 game ticks; older
        // readings contribute zero.
        if (player.level().getGameTime() - data.getLong("st_air_tick") <= 2) {
            float heat = Math.min(data.getFloat("st_air_heat"), AIR_BLOCK_HEAT_CAP);
            float cold = data.getFloat("st_air_cold");
            // In the Nether only the cold side counts, so this returns zero or a negative value
            // there.
            return player.level().dimension() == Level.NETHER ? -cold : heat - cold;
        }
        return 0.0F; 
    }

    private static boolean isClothing(ItemStack stack) {
        if (stack.isEmpty()) return false;
        // An item counts as clothing if the config maps it or it is a ClothingItem.
        return SimplyTempConfig.getItemModifiers().containsKey(stack.getItem()) || stack.getItem() instanceof ClothingItem;
    }

    private static List<ItemStack> getEquippedClothing(Player player) {
        List<ItemStack> equipped = new ArrayList<>();
        for (ItemStack stack : player.getArmorSlots()) {
            if (isClothing(stack)) { equipped.add(stack); }
        }

        // Adds curio slots when a handler is present; otherwise only armor slots are returned.
        CuriosApi.getCuriosHelper().getEquippedCurios(player).ifPresent(handler -> {
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (isClothing(stack)) {
                    equipped.add(stack);
                }
            }
        });

        return equipped;
    }

    // Returns float array of [coldInsulation (Heat trapping), heatInsulation (Cooling)]
    // so HOT and COLD modifiers are summed separately
    private static float[] calculateDynamicInsulation(List<ItemStack> equippedClothes) {
        float coldIns = 0.0F;
        float heatIns = 0.0F;
        Map<Item, Float> modifiers = SimplyTempConfig.getItemModifiers();

        for (ItemStack stack : equippedClothes) {
            // A configured modifier takes priority over ClothingItem's own; items with neither
            // give 0 and add nothing.
            float baseMod = modifiers.getOrDefault(stack.getItem(),
                stack.getItem() instanceof ClothingItem c ? c.getTempModifier() : 0.0F
            );

            float wetness = stack.hasTag() ? stack.getTag().getFloat("st_wetness") : 0.0F;
            float frozen = stack.hasTag() ? stack.getTag().getFloat("st_frozen") : 0.0F;

            if (baseMod > 0.0F) {
                // Warm pieces give no insulation at all while they hold any wetness or ice.
                if (wetness != 0.0F || frozen != 0.0F) continue;
                coldIns += baseMod;
            } else if (baseMod < 0.0F) {
                heatIns += Math.abs(baseMod);
                // Wet, unfrozen cooling pieces add 5 on top of their own value.
                if (wetness > 0.0F && frozen == 0.0F) {
                    heatIns += 5.0F;
                }
            }
        }

        return new float[]{coldIns, heatIns};
    }

    private static float calculateWaterResistance(Player player) {
        float resistance = 0.0F;
        // A full leather set totals 12.
        for (ItemStack stack : player.getArmorSlots()) {
            if (stack.is(Items.LEATHER_CHESTPLATE)) resistance += 5.0F;
            if (stack.is(Items.LEATHER_HELMET)) resistance += 2.0F;
            if (stack.is(Items.LEATHER_LEGGINGS)) resistance += 3.0F; 
            if (stack.is(Items.LEATHER_BOOTS)) resistance += 2.0F;
        }
        return resistance;
    }

    private static void applyTemperatureEffects(Player player, float bodyTemp, float playerFrozen) {
        // -1 means no slowness; each tier raises the amplifier with max, so the strongest one
        // wins.
        int slownessAmp = -1; 

        // Frozen clothing alone causes slowness, even at a normal body temperature.
        if (playerFrozen > 50.0F) slownessAmp = Math.max(slownessAmp, 1);
        else if (playerFrozen > 0.0F) slownessAmp = Math.max(slownessAmp, 0);

        if (bodyTemp <= HYPOTHERMIA_MAX) {
            slownessAmp = Math.max(slownessAmp, 3);
            addEffect(player, MobEffects.DIG_SLOWDOWN, 2);
            addEffect(player, MobEffects.WEAKNESS, 1); 
            // Costs 2 health per pass while the body sits at the lower bound.
            player.hurt(player.damageSources().m_269109_(), 2.0F); 
        } else if (bodyTemp <= FREEZING_MAX) {
            slownessAmp = Math.max(slownessAmp, 2);
            addEffect(player, MobEffects.DIG_SLOWDOWN, 1);
            addEffect(player, MobEffects.WEAKNESS, 0);
        } else if (bodyTemp <= COLD_MAX) {
            slownessAmp = Math.max(slownessAmp, 1);
            addEffect(player, MobEffects.DIG_SLOWDOWN, 0);
        } else if (bodyTemp <= CHILLY_MAX) {
            slownessAmp = Math.max(slownessAmp, 0);
        }

        // Slowness from ice and from cold is applied once, at the highest amplifier found.
        if (slownessAmp >= 0) addEffect(player, MobEffects.MOVEMENT_SLOWDOWN, slownessAmp);

        if (bodyTemp >= HYPERTHERMIA_MIN) {
            addEffect(player, MobEffects.CONFUSION, 1);        
            addEffect(player, MobEffects.WEAKNESS, 2);     
            addEffect(player, MobEffects.DIG_SLOWDOWN, 1);         
            addEffect(player, MobEffects.MOVEMENT_SLOWDOWN, 2); 
            player.hurt(player.damageSources().m_269047_(), 2.0F); 
        } else if (bodyTemp >= HEAT_STRESS_MIN) {
            addEffect(player, MobEffects.CONFUSION, 0);
            addEffect(player, MobEffects.WEAKNESS, 1);
            addEffect(player, MobEffects.MOVEMENT_SLOWDOWN, 1);
        } else if (bodyTemp >= OVERHEATING_MIN) {
            addEffect(player, MobEffects.WEAKNESS, 0);
            addEffect(player, MobEffects.MOVEMENT_SLOWDOWN, 0);
        }
    }

    private static void addEffect(Player player, MobEffect effect, int amplifier) {
        // Each effect lasts 40 ticks, two passes, so it stays on while the condition holds and
        // ends within two seconds after; it is not ambient, shows no particles and shows its icon.
        player.addEffect(new MobEffectInstance(effect, 40, amplifier, false, false, true));
    }
}
