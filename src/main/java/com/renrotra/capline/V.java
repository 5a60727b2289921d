/*
 * Holds the global sound flags, the screenshot folder and the score data as static fields,
 * persisted in the private preferences file "v". load reads the flags, the high score and the
 * packed top-five list, and sets the screenshot folder under external storage. save writes the
 * flags, high score and list back, but not the folder or the current score. insertScoreToList
 * keeps score_list in descending order, with a timestamp for each entry.
 */
package com.renrotra.capline;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

public class V {
    public static boolean muteMusic = false;
    public static boolean muteSound = false;
    public static String data_scr_shot = "/sdcard/examplestudio/capline";
    
    public static int score_high = 10;
    public static int score_current = 0;
    /**
     * Top five scores in descending order; score_date holds each entry's time in milliseconds at
     * the same index.
     */
    public static int[] score_list = new int[5];
    public static long[] score_date = new long[5];
    
    public static void load(Context cxt){
        SharedPreferences prefs =
            cxt.getSharedPreferences("v", Context.MODE_PRIVATE);
        muteMusic = prefs.getBoolean("muteMusic", false);
        muteSound = prefs.getBoolean("muteSound", false);
        score_high = prefs.getInt("score_high", 10);
        parseScoreList(prefs.getString("score_list", null));
        
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        data_scr_shot = prefs.getString("", sdcard+"/examplestudio/capline");
        
    }
    
    public static void save(Context cxt){
        SharedPreferences prefs =
            cxt.getSharedPreferences("v", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("muteMusic", muteMusic);
        ed.putBoolean("muteSound", muteSound);
        ed.putInt("score_high", score_high);
        ed.putString("score_list", genScoreList());
        ed.commit();
    }
    
    /**
     * Expects "5,s0,d0,...,s4,d4" as written by genScoreList. Any other count leaves the arrays
     * unchanged, and a number that fails to parse stops the loop with the earlier entries already
     * filled.
     */
    private static void parseScoreList(String string){
        if(string == null)
            return;
        String[] parts = string.split(",");
        try{
            int num = Integer.parseInt(parts[0]);
            if(num != 5)
                return;
            for(int i=0; i<num; i++){
                score_list[i] = Integer.parseInt(parts[2*i+1]);
                score_date[i] = Long.parseLong(parts[2*i+2]);
            }
        } catch(NumberFormatException e){
            e.printStackTrace();
        }
    }
    
    private static String genScoreList(){
        StringBuilder sb = new StringBuilder();
        sb.append(score_list.length);
        for(int i=0; i<score_list.length; i++){
            sb.append(",").append(score_list[i]);
            sb.append(",").append(score_date[i]);
        }
        return sb.toString();
    } 
    
    /**
     * Ties go below existing equal scores: with {50,40,30,20,10}, inserting 30 picks index 3 and
     * gives {50,40,30,30,20}, while inserting 10 finds no lower entry and changes nothing.
     */
    public static void insertScoreToList(int score){
        // less than the last? It will not show up at the rank list
        if(score >= score_list[4]){
            // find the first entry the score beats
            int pos = -1;
            for(int i=0; i<5; i++){
                if(score > score_list[i]){
                    pos = i;
                    break;
                }
            }
            if(pos != -1){
                for(int i=4; i>pos; i--){
                    score_list[i] = score_list[i-1];
                    score_date[i] = score_date[i-1];
                }
                score_list[pos] = score;
                score_date[pos] = System.currentTimeMillis();
            }
                
        }
    }
}
