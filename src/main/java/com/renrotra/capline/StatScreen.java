/*
 * Shows a histogram of stored distance samples. On resume it loads the list from StatData and
 * keeps at most the newest 200. It sorts their absolute values into seven bars and computes a
 * percentage for each bar and an average speed, which become text labels. Render then draws the
 * bars with the fire effect, plus those labels. With fewer than ten samples it shows only the
 * empty placeholder, and update skips the animations. Touches checked in update can clear the
 * stored data, save the current frame buffer as a JPEG, or return to the menu.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.GeInput;
import com.renrotra.ge.GeScreen;
import com.renrotra.ge.man.AudioMan;
import com.renrotra.ge.man.BmpMan;
import com.renrotra.ge.scene.SText;
import com.renrotra.ge.scene.SToast;
import com.renrotra.ge.scene.XCatDigit;
import com.renrotra.ge.scene.XFire;
import com.renrotra.util.BitmapHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatScreen extends GeScreen {

    private static final int MAX_KEEP_DATA_SIZE = 200;
    
    /**
     * Number of bars: six bars each covering a range of 5 (0 to 29 in all), plus one catch-all bar
     * for 30 and above.
     */
    private static final int BIN_SIZE = 7;

    private Bitmap background = BmpMan.get("bg_stat.png");
    private Bitmap stat_empty = BmpMan.get("stat_empty.png");

    private Rect btnClear = new Rect(15, 290, 68, 308);
    private Rect btnScrShot = new Rect(300, 290, 373, 308);
    private Rect btnReturn = new Rect(400, 290, 468, 308);
    
    private float speed = 0;
    private XCatDigit speedDigit = new XCatDigit("digit", 405, 48, XCatDigit.POS_BOTTOMRIGHT);
    private XFire fire = new XFire();
    /**
     * One percentage label per bar; resume rebuilds them with positions that depend on the bar
     * heights.
     */
    private SText[] txtPers = new SText[BIN_SIZE];
    
    private SToast toast = new SToast();
    
    /**
     * Loaded in resume, which Core.changeScreen calls before the first update, so handleTouch sees
     * a non-null list.
     */
    private List<Integer> list = null;
    private int[] buckets = new int[BIN_SIZE];
    /**
     * Count in the tallest bar; bar heights scale against it, so that bar rises 150 pixels above
     * its 50 pixel base.
     */
    private int maxBucket = 0;
    
    private boolean isEmpty = true;
    
    public StatScreen(){
        for(int i=0; i<BIN_SIZE; i++)
            txtPers[i] = new SText("0%%");
    }

    private void handleTouch(){
        List<GeInput.TouchEvent> events = Core.input.getTouchEvents();
        for(int i=0; i<events.size(); i++){
            GeInput.TouchEvent event = events.get(i);
            // touch down
            if(event.type == 0){
                if(btnClear.contains(event.x, event.y)){
                    if(V.muteSound == false)
                        AudioMan.playSound("sound/sfx_click.ogg");
                    // Already empty: skip the save and the view change.
                    if(list.size() == 0)
                        return;
                    list.clear();
                    // Persists the empty list and switches render to the placeholder at once,
                    // without waiting for the next resume.
                    StatData.saveDistances(Core.context, list, false);
                    isEmpty = true;
                }
                if(btnScrShot.contains(event.x, event.y)){
                    if(V.muteSound == false)
                        AudioMan.playSound("sound/sfx_click.ogg");
                    
                    // The name only goes down to the minute, so two shots within one minute get
                    // the same path.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmm");
                    String output = sdf.format(new Date());
                    String fname = String.format("%s/%s.jpg", V.data_scr_shot, output);
                    
                    // Captures the frame buffer as last rendered, at JPEG quality 80.
                    BitmapHelper.bitmapSave(Core.frameBuffer, fname, "jpg", 80);

                    String message = String.format("Screen saved at %s", fname);
                    toast.showText(message);
                    return;
                }
                if(btnReturn.contains(event.x, event.y)){
                    if(V.muteSound == false)
                        AudioMan.playSound("sound/sfx_click.ogg");
                    Core.changeScreen(new MenuScreen());
                    return;
                }
            }
        }
    }
    
    @Override
    public void update(float delta) {
        handleTouch();
        
        // With no statistics the fire and toast are not advanced; touches are still handled above.
        if(isEmpty)
            return;

        fire.update(delta);
        toast.update(delta);
    }

    @Override
    public void render(GeGraphics g) {
        g.drawBitmap(background, 0, 0);
        if(isEmpty){
            g.drawBitmap(stat_empty, 90, 130);
        } else {
            // Always true after a resume that set isEmpty to false, since at least ten samples
            // fill some bucket; it guards the division below.
            if(maxBucket > 0){
                for(int i=0; i<BIN_SIZE; i++){
                    int hh = buckets[i] * 150 / maxBucket;
                    fire.drawAt(g, 60+i*50, 250, 50+hh, i+1);
                    txtPers[i].render(g);
                }
                // speed
                speedDigit.render(g);
            }
            
            toast.render(g);
        }
    }

    @Override
    public void pause() {
        
    }

    @Override
    public void resume() {
        list = StatData.loadDistances(Core.context);
        // Fewer than ten samples count as no statistics; the old bars and labels are left as they
        // are and not drawn.
        if(list.size() >= 10)
            isEmpty = false;
        else {
            isEmpty = true;
            return;
        }
        // truncate the list to given size
        if(list.size() > MAX_KEEP_DATA_SIZE){
            List<Integer> newlist = new ArrayList<Integer>(MAX_KEEP_DATA_SIZE);
            // Keeps the newest entries, which sit at the end; e.g. 250 stored samples copy indices
            // 50 to 249, and the shortened list is saved back.
            for(int i=list.size()-MAX_KEEP_DATA_SIZE; i<list.size(); i++){
                newlist.add(list.get(i));
            }
            list.clear();
            list = newlist;
            StatData.saveDistances(Core.context, list, false);
        }
        
        // start the statistics afresh on every resume
        speed = 0;
        maxBucket = 0;
        buckets = new int[BIN_SIZE];
        
        // statistics
        for(int i=0; i<list.size(); i++){
            // The sign is ignored; e.g. -17 becomes 17 and lands in bar 3 (15 to 19), while 30 or
            // more lands in bar 6.
            int num = Math.abs(list.get(i));
            speed += num;
            if(num >= (BIN_SIZE-1)*5)
                buckets[BIN_SIZE-1] ++;
            else
                buckets[num/5] ++;
        }
        
        // find the biggest
        for(int i=0; i<BIN_SIZE; i++){
            if(buckets[i] > maxBucket){
                maxBucket = buckets[i];
            }
        }
        
        // Starting at 1 makes the divisor the sample count plus one; with 10 samples, a bar of 5
        // shows 100*5/11 = 45.45%.
        float sumBucket = 1;
        for(int i=0; i<BIN_SIZE; i++)
            sumBucket += buckets[i];
        
        for(int i=0; i<BIN_SIZE; i++){
            String percent = String.format("%.2f%%", 100*buckets[i]/sumBucket);
            int hh = buckets[i]*150 / maxBucket;
            // The label sits above its bar, 7 pixels in from the bar's x; e.g. a count of 4 with
            // maxBucket 8 gives hh 75 and y = 250-125 = 125.
            txtPers[i] = new SText(percent, 60+i*50+7, 250-(50+hh), 12, 7);
        }

        // Takes the mean of the absolute samples, then scales it by 1000 over Block.SPEED; it is
        // shown with one decimal place.
        speed /= list.size();
        speed = speed*1000/Block.SPEED;     // average speed
        String speedText = String.format("%.1f", speed);
        speedDigit.setNumber(speedText);
    }

    @Override
    public void dispose() {
        
    }

}
