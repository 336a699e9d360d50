/*
 * Base for controller objects. It offers empty hooks that subclasses override for lifecycle and
 * click events, plus helpers that open or finish an Activity.
 */
package com.alroza.trion.Framework.Base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Control超类
 */
public abstract class BaseControl {

    protected Context mContext;
    public BaseControl(){
        // This runs before the subclass constructor body and its field initializers, so an
        // override of onStart sees those fields unset.
        onStart();
    }
    public void onStart() {


    }

    public void onStop() {
    }
    public void onDestroy(){

    }
    public void onCompentListen(View view){

    }

    protected void gotoNextActivity(Intent intent,Context mContext,Class mclass){
        // Without network only a short toast appears and no Activity starts. Otherwise mContext
        // must be an Activity for the cast to work.
        if(!Utils.checkNetWork(mContext)){
            Toast.makeText(mContext,"请检查网络",Toast.LENGTH_SHORT).show();
            return;
        }else {
            intent.setClass(mContext,mclass);
            ((Activity)mContext).startActivity(intent);
        }
    }
    public void onSearchListen(View view){

    }

    public void onDownLoadListen(View view){

    }

    public void onCourseInfoListen(View view){

    }


    public void onShareListen(View view){

    }

    public void onComment(View view){

    }

    public void onFav(View view){

    }

    /**
     * The view's context must be the Activity to finish.
     */
    public void fininsh(View view){
        ((Activity)view.getContext()).finish();
    }
}
