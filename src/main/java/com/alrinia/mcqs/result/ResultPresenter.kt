/*
 * Binds a ResultModel to two text views: attachView caches the views from a root layout,
 * setValuesToViews fills them, and deattachView drops every cached reference.
 */
package com.alrinia.mcqs.result

import android.view.View
import android.widget.TextView
import com.alrinia.mcqs.R

 open class ResultPresenter : IResultPresenter {

     /**
      * Needs attachView and resultModel set first; a view that is still null is left untouched.
      */
     fun  setValuesToViews(){
         txtPersentage?.text= ""+ resultModel?.persentage.toString()+"%"
         txtMessage?.text = resultModel?.getMessageOfResult()
     }

    fun getTxtPersentage():TextView?{
        return txtPersentage
    }
    fun getTxtMessage():TextView?{
        return txtMessage
    }

    var rootView:View? =null


    var resultModel: ResultModel?=null
     private var txtPersentage: TextView? = null
    private var txtMessage: TextView? = null

    override fun deattachView(v: View) {
        rootView = null; txtPersentage = null; txtMessage = null
    }

    override fun attachView(v: View) {
        rootView = v
        txtPersentage = v.findViewById(R.id.txtPersentage)
        txtMessage = v.findViewById(R.id.txtMessage)
    }

}
