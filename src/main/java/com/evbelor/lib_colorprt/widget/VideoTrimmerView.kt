/*
 * Wires a VideoView to two seek bars whose progress is in milliseconds. initVideoByURI sets the
 * bar maxima once the player is prepared, setRange clamps the range and mirrors it into the bars
 * and label, and startClip hands the chosen range to a single worker that copies samples from a
 * MediaExtractor into a MediaMuxer. The result is posted back to the main thread for the listener.
 * setRange clamps against durationMs, so before preparation every range collapses to 0..0.
 */
package com.evbelor.lib_colorprt.widget

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import app.util.ExecutorHolder
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.ext.ARInnerDir
import com.evbelor.lib_colorprt.listener.VideoTrimListener
import java.nio.ByteBuffer

/**
 * Plays a video and lets the user pick the part to keep with a start and an end bar; startClip copies
 * that part, without re-encoding, into a clip_*.mp4 in the AR folder (MediaExtractor to MediaMuxer).
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val videoView: VideoView
    private val startBar: SeekBar
    private val endBar: SeekBar
    private val rangeText: TextView
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: VideoTrimListener? = null
    private var sourceUri: Uri? = null
    private var durationMs = 0L
    /**
     * One-shot flag: the next playVideo seeks to startMs before starting, then clears it.
     */
    private var restoreState = false
    private var degree = 0

    /** Start and end of the kept part, in milliseconds. */
    var startMs = 0L
        private set
    var endMs = 0L
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.colorprt_view_video_trimmer, this, true)
        videoView = findViewById(R.id.video_view)
        startBar = findViewById(R.id.seek_start)
        endBar = findViewById(R.id.seek_end)
        rangeText = findViewById(R.id.tv_range)
        val onChange = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Skips the changes made when setRange writes the bars, which would otherwise loop
                // back into setRange.
                if (!fromUser) return
                // Both bars are read each time, so dragging start past end pushes end up: start
                // 5000 with end 3000 becomes 5000..5000.
                setRange(startBar.progress.toLong(), endBar.progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                videoView.seekTo(startMs.toInt())
            }
        }
        startBar.setOnSeekBarChangeListener(onChange)
        endBar.setOnSeekBarChangeListener(onChange)
    }

    fun setOnTrimVideoListener(listener: VideoTrimListener) {
        this.listener = listener
    }

    fun initVideoByURI(uri: Uri) {
        sourceUri = uri
        videoView.setVideoURI(uri)
        // Duration is known only once the player is prepared, and each preparation resets the
        // range to the whole video.
        videoView.setOnPreparedListener { player ->
            durationMs = player.duration.toLong()
            startBar.max = durationMs.toInt()
            endBar.max = durationMs.toInt()
            setRange(0, durationMs)
        }
    }

    /** Keeps start before end within the video; the bars follow. */
    fun setRange(start: Long, end: Long) {
        startMs = start.coerceIn(0, durationMs)
        // End is clamped to at least the start, so for a 10000 ms video setRange(-200, 12000)
        // gives 0..10000 and setRange(6000, 4000) gives 6000..6000.
        endMs = end.coerceIn(startMs, durationMs)
        startBar.progress = startMs.toInt()
        endBar.progress = endMs.toInt()
        rangeText.text = "${startMs / 1000f}s - ${endMs / 1000f}s"
    }

    /** The rotation the video is shown with; the clip keeps it. */
    fun setDegree(degree: Int) {
        this.degree = degree
    }

    fun setRestoreState(restore: Boolean) {
        restoreState = restore
    }

    fun playVideo() {
        if (restoreState) {
            videoView.seekTo(startMs.toInt())
            restoreState = false
        }
        videoView.start()
    }

    fun onVideoPause() {
        if (videoView.isPlaying) {
            videoView.pause()
        }
    }

    fun onDestroy() {
        videoView.stopPlayback()
    }

    /** Copies startMs..endMs on a worker thread; the listener hears of the start and the result. */
    fun startClip() {
        val source = sourceUri ?: return
        onVideoPause()
        listener?.onStartTrim()
        val out = ARInnerDir() + "/clip_" + System.currentTimeMillis() + ".mp4"
        // Copies taken now, so moving the bars later does not change a clip that is already
        // running.
        val start = startMs
        val end = endMs
        ExecutorHolder.singleExecutor.execute {
            // Any failure, such as an unreadable source or a muxer error, reaches the listener as
            // onCancel instead of being thrown.
            val ok = try {
                clip(source, out, start, end)
                true
            } catch (e: Exception) {
                false
            }
            mainHandler.post {
                if (ok) listener?.onFinishTrim(out) else listener?.onCancel()
            }
        }
    }

    private fun clip(source: Uri, out: String, startMs: Long, endMs: Long) {
        val extractor = MediaExtractor()
        extractor.setDataSource(context, source, null)
        val muxer = MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            val tracks = HashMap<Int, Int>()
            // Starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE of the chosen tracks, so
            // the one buffer fits the largest declared sample.
            var bufferSize = 1024 * 1024
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                // Only audio and video tracks are copied; the map links extractor track indices to
                // muxer track indices, and samples from any other track are skipped below.
                if (mime.startsWith("video/") || mime.startsWith("audio/")) {
                    extractor.selectTrack(i)
                    tracks[i] = muxer.addTrack(format)
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                    }
                }
            }
            // The orientation and every track must be set before start, because the muxer rejects
            // them afterwards.
            muxer.setOrientationHint(degree)
            muxer.start()
            // Seeks to the sync sample at or before the start, so the clip may begin a little
            // before startMs, and that sample's time becomes time zero.
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val baseUs = extractor.sampleTime
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                // Stops at end of stream or at the first sample past endMs; with endMs 8000 it
                // stops once a sample's time exceeds 8,000,000 us.
                if (info.size < 0 || extractor.sampleTime > endMs * 1000) break
                info.offset = 0
                info.presentationTimeUs = extractor.sampleTime - baseUs
                info.flags = extractor.sampleFlags
                val track = tracks[extractor.sampleTrackIndex]
                // Samples stamped before baseUs are dropped so that output times stay
                // non-negative.
                if (track != null && info.presentationTimeUs >= 0) {
                    muxer.writeSampleData(track, buffer, info)
                }
                extractor.advance()
            }
            muxer.stop()
        } finally {
            muxer.release()
            extractor.release()
        }
    }
}
