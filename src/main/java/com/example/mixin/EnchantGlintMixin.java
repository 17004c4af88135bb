/*
 * Mixin on class_1921 that declares no injections, fields or methods.
 */
package com.example.mixin;

import net.minecraft.class_1921;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1921.class)
public class EnchantGlintMixin {}
