/*
 * Redirects the method_30771 call inside method_7824 so that flags stored on the used stack reach
 * the entity. It reads the keys AbstractNautilusMixin writes into the stack's field_49610
 * component.
 */
package name.modid.mixin;

import name.modid.entity.CoralNautilusVariantHolder;

import net.minecraft.class_1297;
import net.minecraft.class_1785;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1785.class)
public abstract class MobBucketItemMixin {
	@Unique
	private static final String coral_nautilus$VARIANT_KEY = "CoralNautilusVariant";
	@Unique
	private static final String coral_nautilus$BUCKET_MARKER_KEY = "CoralNautilusBucketVariant";
	@Unique
	private static final String coral_nautilus$ARMOR_CONVERTED_KEY = "CoralNautilusArmorConverted";

	// Applies the variant stored in the bucket before the entity is added to the level
	@Redirect(
		method = "method_7824",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_3218;method_30771(Lnet/minecraft/class_1297;)V"
		)
	)
	private void coral_nautilus$loadVariantFromBucket(
		class_3218 level,
		class_1297 entity,
		class_3218 methodLevel,
		class_1799 stack,
		class_2338 pos
	) {
		if (entity instanceof CoralNautilusVariantHolder holder) {
			var bucketData = stack.method_58695(class_9334.field_49610, class_9279.field_49302);
			// Without the marker the entity keeps its current flags. A stack without the component
			// falls back to field_49302 and reads as false.
			if (bucketData.method_57461().method_68566(coral_nautilus$BUCKET_MARKER_KEY, false)) {
				holder.coral_nautilus$setArmorConverted(bucketData.method_57461().method_68566(coral_nautilus$ARMOR_CONVERTED_KEY, false));
				holder.coral_nautilus$setCoralVariant(bucketData.method_57461().method_68566(coral_nautilus$VARIANT_KEY, false));
			}
		}

		// The original call must still run, and only after the flags are set.
		level.method_30771(entity);
	}
}
