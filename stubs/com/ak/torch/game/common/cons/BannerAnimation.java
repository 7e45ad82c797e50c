// Stand-in for the ad SDK: see README.
package com.ak.torch.game.common.cons;

public enum BannerAnimation {
    RIGHT_TO_LEFT, LEFT_TO_RIGHT, UP_TO_DOWN, DOWN_TO_UP, FADE
}
