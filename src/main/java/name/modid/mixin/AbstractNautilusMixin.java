/*
 * Gives class_12116 entities two synced boolean flags, coral variant and armor converted,
 * reachable through CoralNautilusVariantHolder. Both start false when entity data is defined. The
 * coral flag is then set from the biome when a class_12117 runs method_5943. When method_5992
 * succeeds with a stack, both flags and a marker are copied into that stack's custom data.
 * EntityMixin and MobBucketItemMixin read the same keys back.
 */
package name.modid.mixin;

import name.modid.entity.CoralNautilusVariantHolder;

import net.minecraft.class_12116;
import net.minecraft.class_12117;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1315;
import net.minecraft.class_1657;
import net.minecraft.class_1972;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_12116.class)
public abstract class AbstractNautilusMixin implements CoralNautilusVariantHolder {
	/**
	 * Created once when the class loads, so every instance shares this key; the getters and
	 * setters depend on the default added in coral_nautilus$defineVariantData.
	 */
	@Unique
	private static final class_2940<Boolean> coral_nautilus$CORAL_VARIANT = class_2945.method_12791(
		class_12116.class,
		class_2943.field_13323
	);
	@Unique
	private static final class_2940<Boolean> coral_nautilus$ARMOR_CONVERTED = class_2945.method_12791(
		class_12116.class,
		class_2943.field_13323
	);
	/**
	 * These names must match the same constants in EntityMixin and MobBucketItemMixin, which read
	 * what is written under them.
	 */
	@Unique
	private static final String coral_nautilus$VARIANT_KEY = "CoralNautilusVariant";
	@Unique
	private static final String coral_nautilus$BUCKET_MARKER_KEY = "CoralNautilusBucketVariant";
	@Unique
	private static final String coral_nautilus$ARMOR_CONVERTED_KEY = "CoralNautilusArmorConverted";

	/**
	 * Runs after the original definitions, adding both flags with default false.
	 */
	@Inject(method = "method_5693", at = @At("TAIL"))
	private void coral_nautilus$defineVariantData(class_2945.class_9222 builder, CallbackInfo ci) {
		builder.method_56912(coral_nautilus$CORAL_VARIANT, false);
		builder.method_56912(coral_nautilus$ARMOR_CONVERTED, false);
	}

	@Inject(method = "method_5943", at = @At("TAIL"))
	private void coral_nautilus$setSpawnVariant(
		class_5425 level,
		class_1266 difficulty,
		class_3730 spawnReason,
		class_1315 spawnGroupData,
		CallbackInfoReturnable<class_1315> cir
	) {
		// Only class_12117 instances get a biome-based variant. Example: a block position whose
		// biome matches class_1972.field_9408 sets the coral flag to true, and any other biome
		// sets false.
		if ((Object) this instanceof class_12117) {
			var spawnPos = ((class_1297) (Object) this).method_24515();
			coral_nautilus$setCoralVariant(
				level.method_23753(spawnPos).method_40225(class_1972.field_9408)
			);
		}
	}

	@Inject(method = "method_5992", at = @At("RETURN"))
	private void coral_nautilus$saveVariantToBucket(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		var result = cir.getReturnValue();
		// Only a class_9860 result carries a stack; any other result type leaves items untouched.
		if (!(result instanceof class_1269.class_9860 success)) {
			return;
		}

		var bucketStack = success.method_61396();
		if (bucketStack == null || bucketStack.method_7960()) {
			return;
		}

		// Writes the marker as true so MobBucketItemMixin applies the other two values, even when
		// both are false.
		class_9279.method_57452(
			class_9334.field_49610,
			bucketStack,
			tag -> {
				tag.method_10556(coral_nautilus$BUCKET_MARKER_KEY, true);
				tag.method_10556(coral_nautilus$VARIANT_KEY, coral_nautilus$isCoralVariant());
				tag.method_10556(coral_nautilus$ARMOR_CONVERTED_KEY, coral_nautilus$isArmorConverted());
			}
		);
	}

	@Override
	public boolean coral_nautilus$isCoralVariant() {
		return ((class_1297) (Object) this).method_5841().method_12789(coral_nautilus$CORAL_VARIANT);
	}

	@Override
	public void coral_nautilus$setCoralVariant(boolean coralVariant) {
		((class_1297) (Object) this).method_5841().method_12778(coral_nautilus$CORAL_VARIANT, coralVariant);
	}

	@Override
	public boolean coral_nautilus$isArmorConverted() {
		return ((class_1297) (Object) this).method_5841().method_12789(coral_nautilus$ARMOR_CONVERTED);
	}

	@Override
	public void coral_nautilus$setArmorConverted(boolean armorConverted) {
		((class_1297) (Object) this).method_5841().method_12778(coral_nautilus$ARMOR_CONVERTED, armorConverted);
	}
}
