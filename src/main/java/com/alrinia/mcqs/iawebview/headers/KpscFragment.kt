/*
 * Shows a header panel of six buttons and forwards each tap to the hosting activity. The host is
 * stored as an IHeaderContract in onAttach, which the fragment lifecycle runs before the view is
 * inflated. Every click listener set up in onViewCreated then calls linkClick on that stored host,
 * passing the tapped button's tag as text.
 */
package com.alrinia.mcqs.iawebview.headers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.alrinia.mcqs.R
import com.alrinia.mcqs.iawebview.IHeaderContract

class KpscFragment : Fragment() {

    /**
     * This is lateinit and is assigned only in onAttach, so reading it before then throws.
     */
    private lateinit var mHeaderContract: IHeaderContract

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kpsc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.s_schudule).setOnClickListener {
            // The tag set in the layout is what gets forwarded, not the id; a button without a tag
            // sends the string "null", since Kotlin's toString on a null reference returns that.
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_result).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_letter).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_ads).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_interview).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<Button>(R.id.s_apply_online).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
    }


    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // If the host does not implement the contract, the exception is only printed and the
            // field stays unassigned.
            mHeaderContract = context as IHeaderContract
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

}
