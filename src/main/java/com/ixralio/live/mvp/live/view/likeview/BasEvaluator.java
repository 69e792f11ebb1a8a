/*
 * Evaluates a cubic Bézier curve for a point animation: the animator's start and end values are
 * the end points, and the constructor's p1 and p2 are fixed control points.
 */
package com.ixralio.live.mvp.live.view.likeview;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BasEvaluator implements TypeEvaluator<PointF>{

    private PointF p1;
    private PointF p2;


    public BasEvaluator(PointF p1,PointF p2){
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public PointF evaluate(float t, PointF p0, PointF p3) {
        PointF point = new PointF();

        // At t = 0.5 the weights are 1/8, 3/8, 3/8 and 1/8; with x values 0, 100, 100, 0 this
        // gives 37.5 + 37.5 = 75. Each call returns a new PointF.
        point.x = p0.x * (1-t) * (1-t) * (1-t)
                + 3 * p1.x * t * (1-t) * (1-t)
                + 3 * p2.x * t * t * (1-t)
                + p3.x * t * t * t;
        point.y = p0.y * (1-t) * (1-t) * (1-t)
                + 3 * p1.y * t * (1-t) * (1-t)
                + 3 * p2.y * t * t * (1-t)
                + p3.y * t * t * t;
        return point;
    }
}
