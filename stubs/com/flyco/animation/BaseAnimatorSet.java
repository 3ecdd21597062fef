package com.flyco.animation;

/**
 * Stand-in for the FlycoAnimation library's BaseAnimatorSet, which no registry serves. MainActivity
 * only holds it for NormalDialog's showAnim and dismissAnim, so it has no members.
 */
public abstract class BaseAnimatorSet {
}
