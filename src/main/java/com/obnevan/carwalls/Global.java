/*
 * Holds static settings and the values that screens pass to one another. MainActivity writes CatId
 * before it opens activity_main_sub, and activity_main_sub writes TestId before it opens
 * activity_gallery. md5 hashes a string to lowercase hex.
 */
package com.obnevan.carwalls;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Global {

    public static String NAMESPACE = "http://tempuri.org/";
    public static String SOAPACTIONPREFIX = "";

    public static String ImageURL = "http://imageservice.example//ServiceAndImages.asmx";
    public static String ImagesMETHOD = "RandImages";
    public static String ImagesSOAPACTION = "http://tempuri.org/RandImages";


    public static String Topic1Id ="1016";
    public static String Topic2Id ="1237";
    public static String Topic3Id ="28";
    public static String Topic4Id ="29";
    public static String Topic5Id ="30";


    public static String CatId;
    public static String TestId;


    /*md5 function*/
    public String md5(String s) {
        String md5 = "";

        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII input the hash depends
            // on that charset.
            digest.update(s.getBytes());
            // MD5 yields 16 bytes, so the result is 32 hex characters; the result stays empty if
            // the algorithm is unavailable.
            byte messageDigest[] = digest.digest();

            // Create Hex String, two digits per byte
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", 0xFF & messageDigest[i]));

            md5 = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return md5;
    }
}
