package com.dravevel.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates DB through the binding class's static inflate(LayoutInflater), taken from the
 * subclass's type argument, sets its root as content, then runs initView and initData.
 */
abstract class BaseActivity<DB : ViewBinding> : AppCompatActivity() {
    lateinit var mBinding: DB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding()
        setContentView(mBinding.root)
        initView(savedInstanceState)
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): DB {
        var type = javaClass.genericSuperclass
        // Walks up until a superclass names the binding class itself, e.g. through
        // LifecycleAdActivity<ActivityMainBinding>.
        while (type !is ParameterizedType || type.actualTypeArguments[0] !is Class<*>) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
    }
}
