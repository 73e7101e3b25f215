/*
 * Factories for endlessly repeating view animations: a steady full spin and three scale effects,
 * each pivoting on the view's own center. Each call returns a new instance, so cancelling one
 * view's animation does not touch another's.
 */
package com.caldedor.look.utils;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

public class AnimationUtils {


    //旋转动画
    public static RotateAnimation rotateAnimationNoStop() {
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(3000);  //顺时针/逆时针转一圈3.0s
        rotate.setRepeatCount(Animation.INFINITE);//循环播放
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());  //动画匀速播放
        return rotate;
    }

    /**
     * 不停止 缩放动画
     */
    public static ScaleAnimation scaleAnimNoRestart() {
        // Width starts at 0.2 and height at 0.1 of full size; both grow to 8 times full size in
        // one second and jump back to the start size on each repeat.
        ScaleAnimation animation = new ScaleAnimation(0.2f, 8, 0.1f, 8, //X轴的初始值 X轴缩放结束值  Y轴的初始值  Y轴缩放结束值
                Animation.RELATIVE_TO_SELF, 0.5f,     //X轴的伸缩模式  ，X坐标的伸缩中心为自身的中心
                Animation.RELATIVE_TO_SELF, 0.5f);    //Y轴的伸缩模式  ,y坐标的伸缩中心为自身的中心

        animation.setDuration(1000);  // 设置动画时长
        animation.setRepeatMode(Animation.RESTART);     // RESTART为重新开始，REVERSE为相反执行
        animation.setRepeatCount(Animation.INFINITE);    // 设置重复次数
        return animation;
    }

    /**
     * 不停止 缩放动画
     */
    public static ScaleAnimation scaleAnimNoStop() {
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1, 0.8f, 1, //X轴的初始值 X轴缩放结束值  Y轴的初始值  Y轴缩放结束值
                Animation.RELATIVE_TO_SELF, 0.5f,     //X轴的伸缩模式  ，X坐标的伸缩中心为自身的中心
                Animation.RELATIVE_TO_SELF, 0.5f);    //Y轴的伸缩模式  ,y坐标的伸缩中心为自身的中心

        animation.setDuration(750);  // 设置动画时长
        // REVERSE makes the view shrink back over the next 750 ms, so one full pulse from 0.8 to 1
        // and back takes 1.5 s.
        animation.setRepeatMode(Animation.REVERSE);     // RESTART为重新开始，REVERSE为相反执行
        animation.setRepeatCount(Animation.INFINITE);    // 设置重复次数
        return animation;
    }

    /**
     * 不停止 缩放动画
     */
    public static ScaleAnimation scaleAnimNoStopSmaller(int time) {
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, //X轴的初始值 X轴缩放结束值  Y轴的初始值  Y轴缩放结束值
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,     //X轴的伸缩模式  ，X坐标的伸缩中心为自身的中心
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);    //Y轴的伸缩模式  ,y坐标的伸缩中心为自身的中心

        // time is the length of one direction in milliseconds; with REVERSE a full pulse from 0.9
        // to 1 and back takes twice that, so 600 gives 1.2 s.
        animation.setDuration(time);  // 设置动画时长
        animation.setRepeatMode(Animation.REVERSE);     // RESTART为重新开始，REVERSE为相反执行
        animation.setRepeatCount(Animation.INFINITE);    // 设置重复次数
        return animation;
    }

}
