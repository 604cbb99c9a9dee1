/*
 * Builds placeholder lists. getList makes a flat list of blank BaseBean rows, and getSectionData
 * makes ten section headers, each followed by one to four blank item rows.
 */
package com.galrevia.swql.util

import com.frame.bean.BaseBean
import com.galrevia.swql.bean.FirstGoldInfoBean
import java.util.Random

object DataUtil {

    fun getList(count:Int=10):ArrayList<BaseBean>{
        var data=ArrayList<BaseBean>()

        var i=0
        while (i<count){
            data.add(BaseBean())
            i++
        }

        return data
    }

    fun getSectionData(): ArrayList<FirstGoldInfoBean> {
        var data = ArrayList<FirstGoldInfoBean>()
        val rand = Random()   //生成随机数
        var i = 10
        while (i > 0) {
            val rand1 = rand.nextInt(4)   //生成内容为0-3的随机数
            data.add(FirstGoldInfoBean(true, "title" + (i - 1), false))
            // rand1 is 0 to 3, so each section gets 1 to 4 items; since i counts down, the headers
            // run from title9 to title0.
            var j = rand1 + 1
            while (j > 0) {
                data.add(FirstGoldInfoBean(BaseBean()))
                j--
            }
            i--
        }
        return data
    }
}
