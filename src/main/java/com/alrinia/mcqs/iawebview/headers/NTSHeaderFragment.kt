/*
 * Shows a header of three circular images that act as links and hands each tap to the hosting
 * activity through IHeaderContract. The host is captured in onAttach, before onCreateView and
 * onViewCreated run, and each listener passes the tapped view's tag as a string to linkClick.
 * newInstance packs two strings into the fragment's arguments Bundle, and onCreate reads them back
 * into param1 and param2.
 */
package com.alrinia.mcqs.iawebview.headers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alrinia.mcqs.R
import com.alrinia.mcqs.iawebview.IHeaderContract

import de.hdodenhof.circleimageview.CircleImageView

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [NTSHeaderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@Suppress("UNUSED_PARAMETER")
class NTSHeaderFragment : Fragment() {
    private lateinit var mHeaderContract: IHeaderContract

    /**
     * These stay null when the fragment was created without arguments or when the Bundle lacks the
     * key.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ntsheader, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CircleImageView>(R.id.nts_lists).setOnClickListener {
            // The value forwarded is each image's tag from the layout; an image with no tag gives
            // the string "null".
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<CircleImageView>(R.id.nts_upcoming_tests).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
        view.findViewById<CircleImageView>(R.id.nts_results).setOnClickListener {
            mHeaderContract.linkClick(it.tag.toString())
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // A host that is not an IHeaderContract only gets the exception's stack trace printed,
            // and the field is left unassigned.
            mHeaderContract = context as IHeaderContract
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment NTSHeaderFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NTSHeaderFragment().apply {
                // Arguments set as a Bundle are kept by the fragment framework and handed back
                // after the fragment is recreated, which constructor parameters would not be.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
