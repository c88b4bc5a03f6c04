/*
 * Reads a whole file into a String and writes a String to a file, both through the platform
 * default charset. A missing file gives null on read, and on write it is created along with its
 * parent folders.
 */
package com.drasato.gjyx.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    
    /**
     * @param path 完整文件路径
     * @return  文件的字符串内容
     * 将文件读取成字符串
     */
	public static String readFileToString(String path)throws IOException{
	        FileInputStream stream = null;
	        ByteArrayOutputStream byteStream = null;
	        try {
	            File file = new File(path);
	            // A missing path returns null without throwing. The finally block still runs, but
	            // both streams are still null at that point.
	            if(!file.exists()){
	                return null; 
	            }
	            stream = new FileInputStream(file);
	            byteStream = new ByteArrayOutputStream();
	            int buffSize = 1024;
	            byte[] buff = new byte[buffSize];
	            
	            int len = 0;
	            // Copies the file in 1024-byte chunks until read() returns -1 at end of file.
	            while((len=stream.read(buff))!=-1){
	                byteStream.write(buff, 0, len);
	            }
	            
	            // The string is built before the finally block closes the streams, so closing them
	            // does not affect it.
	            return byteStream.toString(); 
	        } finally{
	            try {
	                if(stream != null){
	                    stream.close(); 
	                }
	                if(byteStream != null){
	                    byteStream.close(); 
	                }
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	    } 
    
    
    /**
     * @param content 文件内容
     * @param path 文件完整路径
     * 将字符串写入文件中
     */
	public static void writeStringToFile(String content,String path)throws IOException{
	        FileOutputStream stream = null;
	        File file = null;
	        try {
	            file = new File(path);
	            // Parent folders are made first because createNewFile fails when its directory
	            // does not exist.
	            if(!file.exists()){
	                //创建层级文件夹
	                new File(file.getParent()).mkdirs();
	                //创建文件
	                file.createNewFile();
	            }
	            
	            // Opening the stream truncates any existing content, so afterwards the file holds
	            // only the new string.
	            stream = new FileOutputStream(file);
	            stream.write(content.getBytes());
	        } finally {
	            try {
	                if(stream != null){
	                    stream.close();
	                }
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	    }
    
}
