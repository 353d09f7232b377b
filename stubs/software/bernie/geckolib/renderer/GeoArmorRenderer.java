// Stand-in for GeckoLib 4 (not the real library): an armour model; prints its visible bones and files when drawn.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.server.ConsoleGame;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel<LivingEntity> {
    protected final GeoModel<T> model;
    /**
     * These bones are fixed objects made here, whereas GeckoLib looks each one up by name in the
     * baked model when rendering, and a bone the model lacks is null.
     */
    protected GeoBone head = new GeoBone("armorHead");
    protected GeoBone body = new GeoBone("armorBody");
    protected GeoBone rightArm = new GeoBone("armorRightArm");
    protected GeoBone leftArm = new GeoBone("armorLeftArm");
    protected GeoBone rightLeg = new GeoBone("armorRightLeg");
    protected GeoBone leftLeg = new GeoBone("armorLeftLeg");
    protected GeoBone rightBoot = new GeoBone("armorRightBoot");
    protected GeoBone leftBoot = new GeoBone("armorLeftBoot");
    protected T animatable;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    public void setBoneVisible(GeoBone bone, boolean visible) {
        bone.setHidden(!visible);
    }

    /** Hides every bone, then shows the bones of the slot. */
    protected void applyBoneVisibilityBySlot(EquipmentSlot currentSlot) {
        for (GeoBone bone : bones()) setBoneVisible(bone, false);
        switch (currentSlot) {
            case HEAD -> setBoneVisible(head, true);
            case CHEST -> {
                setBoneVisible(body, true);
                setBoneVisible(rightArm, true);
                setBoneVisible(leftArm, true);
            }
            case LEGS -> {
                setBoneVisible(rightLeg, true);
                setBoneVisible(leftLeg, true);
            }
            case FEET -> {
                setBoneVisible(rightBoot, true);
                setBoneVisible(leftBoot, true);
            }
            default -> { }
        }
    }

    /**
     * The entity and base model are ignored here, while GeckoLib keeps them for the render that
     * follows.
     */
    @SuppressWarnings("unchecked")
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        this.animatable = (T) stack.getItem();
        applyBoneVisibilityBySlot(slot);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        ConsoleGame.out.println("model " + getClass().getSimpleName() + " bones "
                + bones().stream().filter(bone -> !bone.isHidden()).map(GeoBone::getName).toList());
        model.describeFiles(animatable).forEach(file -> ConsoleGame.out.println("  file " + file));
    }

    private List<GeoBone> bones() {
        return List.of(head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot);
    }
}
